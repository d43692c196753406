package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.PrintStream;
import java.util.Locale;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import net.fabricmc.loader.Launcher;
import org.joml.Vector3f;

/**
 * The stand-in game: does the host's part and no more. One player at 0 64 0 looking straight ahead, a camera
 * that follows it, a network handler and Mod Menu's button, driven by commands read one a line. Nothing is
 * rendered: it prints what the camera shows.
 */
public class StandInGame {
    public static void run(BufferedReader in, PrintStream out) throws Exception {
        class_746 player = new class_746();
        player.y = 64;
        class_310.method_1551().field_1724 = player;
        class_4184 camera = new class_4184();
        class_634 network = new class_634();
        boolean thirdPerson = false;
        ConfigBuilder.Screen screen = null;
        for (String line; (line = in.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+");
            try {
                switch (word[0]) {
                    case "idle" -> move(player, "idle", 0);
                    case "walk" -> move(player, "walk", 0.2);
                    case "sprint" -> move(player, "sprint", 0.28);
                    case "swim" -> move(player, "swim", 0.1);
                    case "minecart", "glide" -> move(player, word[0], Double.parseDouble(word[1]));
                    case "mode" -> {
                        player.creative = word[1].equals("creative");
                        player.spectator = word[1].equals("spectator");
                    }
                    case "view" -> thirdPerson = word[1].equals("third");
                    case "explode" -> network.method_11124(new class_2664(new class_243(
                            Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3]))));
                    case "frames" -> {
                        float largest = 0, roll = 0;
                        for (int i = Integer.parseInt(word[1]); i > 0; i--) {
                            camera.method_19321(null, player, thirdPerson, false, 1.0f);
                            roll = (float) Math.toDegrees(camera.method_23767().getEulerAnglesYXZ(new Vector3f()).z);
                            largest = Math.max(largest, Math.max(Math.abs(roll), Math.max(Math.abs(camera.method_19330() - player.yaw),
                                    Math.abs(camera.method_19329() - player.pitch))));
                            Thread.sleep(16);
                        }
                        out.printf(Locale.ROOT, "yaw %.2f pitch %.2f roll %.2f, largest offset %.2f%n",
                                camera.method_19330(), camera.method_19329(), roll, largest);
                    }
                    case "menu" -> {
                        ModMenuApi modMenu = (ModMenuApi) Launcher.getEntrypoints("modmenu").get(0);
                        screen = onScreen((ConfigBuilder.Screen) modMenu.getModConfigScreenFactory().create(null), word, out);
                    }
                    case "set", "reset", "save", "cancel" -> screen = onScreen(screen, word, out);
                    case "quit" -> {
                        return;
                    }
                    default -> out.println("unknown command: " + line);
                }
            } catch (IllegalArgumentException | IllegalStateException | IndexOutOfBoundsException e) {
                out.println("cannot do '" + line + "': " + e.getMessage());
            }
        }
    }

    private static void move(class_746 player, String how, double speed) {
        player.sprinting = how.equals("sprint");
        player.swimming = how.equals("swim");
        player.gliding = how.equals("glide");
        player.vehicle = how.equals("minecart") ? new class_1695() : null;
        player.velocity = new class_243(0, 0, speed);
        if (player.vehicle != null) {
            player.vehicle.velocity = player.velocity;
        }
    }

    /** A command on the settings screen; prints the screen while it stays open, and returns it then. */
    private static ConfigBuilder.Screen onScreen(ConfigBuilder.Screen screen, String[] word, PrintStream out) {
        if (screen == null) {
            throw new IllegalStateException("no menu open");
        }
        switch (word[0]) {
            case "set" -> screen.entries.get(Integer.parseInt(word[1]) - 1).setValue(word[2]);
            case "reset" -> screen.entries.get(Integer.parseInt(word[1]) - 1).reset();
            case "save" -> screen.save();
        }
        if (word[0].equals("save") || word[0].equals("cancel")) {
            return null;
        }
        out.println(screen.title.string());
        for (int n = 1; n <= screen.entries.size(); n++) {
            ConfigEntryBuilder.Entry<?> entry = screen.entries.get(n - 1);
            out.printf("%d. %s: %s (default %s)%n", n, entry.title.string(), entry.value, entry.defaultValue);
        }
        return screen;
    }
}
