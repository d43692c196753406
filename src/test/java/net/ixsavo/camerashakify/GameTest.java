package net.ixsavo.camerashakify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.Test;

/** What the mod does, each through the stand-in launcher with the mixins really applied, as a player types them. */
class GameTest {
    private String output;

    private List<Double> play(String... commands) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Launcher.run(new BufferedReader(new StringReader(String.join("\n", commands))), new PrintStream(out, true));
        output = out.toString();
        return printed("largest offset");
    }

    private List<Double> printed(String name) {
        return Pattern.compile(name + " (-?[\\d.]+)").matcher(output).results()
                .map(match -> Math.abs(Double.parseDouble(match.group(1)))).toList();
    }

    @Test
    void sprintShakesFirstPersonOnly() throws Exception {
        List<Double> offsets = play("sprint", "frames 30", "view third", "frames 10");
        assertTrue(offsets.get(0) > 0.3, output);
        assertEquals(0.0, offsets.get(1), output);
    }

    @Test
    void explosionShakesOnlyWithin35Blocks() throws Exception {
        List<Double> offsets = play("explode 40 64 0", "frames 10", "explode 3 64 0", "frames 10");
        assertTrue(offsets.get(0) < 1.0, output);
        assertTrue(offsets.get(1) > 3.0, output);
    }

    @Test
    void menuShowsLiveValuesAndSavesThem() throws Exception {
        List<Double> offsets = play("menu", "set 4 0", "save", "sprint", "frames 20", "menu", "set 4 150", "save", "menu");
        assertTrue(output.contains("4. Master Shake Strength (%): 100 (default 100)"), output);
        assertTrue(output.contains("4. Master Shake Strength (%): 0 (default 100)"), output);
        assertTrue(output.substring(output.lastIndexOf("4. Master")).startsWith("4. Master Shake Strength (%): 150 "), output);
        assertEquals(0.0, offsets.get(0), output);
    }

    @Test
    void offSwitchesStopTheShake() throws Exception {
        List<Double> offsets = play("sprint", "menu", "set 1 false", "save", "frames 10",
                "menu", "set 1 true", "set 2 true", "save", "mode creative", "frames 10", "mode survival", "frames 30");
        assertEquals(List.of(0.0, 0.0), offsets.subList(0, 2), output);
        assertTrue(offsets.get(2) > 0.3, output);
    }

    @Test
    void rollFollowsItsSetting() throws Exception {
        play("sprint", "frames 20", "frames 1", "frames 1", "menu", "set 3 false", "save", "frames 60");
        List<Double> rolls = printed("roll");
        assertTrue(Collections.max(rolls.subList(0, 3)) > 0.1, output);
        assertEquals(0.0, rolls.get(3), 0.005, output);
    }
}
