package net.ixsavo.camerashakify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on, through the mod's own classes on the Minecraft stand-in, without Mixin. */
class RulesTest {
    private final class_746 player = new class_746();

    private static ConfigBuilder.Screen openScreen() {
        return (ConfigBuilder.Screen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
    }

    private static float tick(int times) {
        for (int i = 0; i < times; i++) CameraShakeEngine.tick(0);
        return Math.abs(CameraShakeEngine.currentPitchOffset) + Math.abs(CameraShakeEngine.currentYawOffset)
                + Math.abs(CameraShakeEngine.currentRollOffset);
    }

    @AfterEach
    void resetSettings() {
        ConfigBuilder.Screen screen = openScreen();
        screen.entries.forEach(ConfigEntryBuilder.Entry::reset);
        screen.save();
    }

    @Test
    void curveLoopsWrapsNegativeFramesAndEasesBetweenSamples() {
        ShakeCurve curve = new ShakeCurve(new float[]{0.0f, 1.0f, 0.0f});
        assertEquals(0.15625f, curve.evaluate(0.25f), 1e-6f);
        assertEquals(0.15625f, curve.evaluate(2.25f), 1e-6f);
        assertEquals(curve.evaluate(1.5f), curve.evaluate(-0.5f), 1e-6f);
        assertEquals(0.0f, new ShakeCurve(new float[0]).evaluate(3.0f));
    }

    @Test
    void movingStateShakesAndOffSwitchesSnapToZero() {
        class_310.method_1551().field_1724 = player;
        player.sprinting = true;
        player.velocity = new class_243(0.28, 0, 0);
        assertTrue(tick(30) > 0.01f);

        ModConfig.disableInCreative = true;
        player.creative = true;
        assertEquals(0.0f, tick(1));
        player.creative = false;
        assertTrue(tick(1) > 0.0f);

        ModConfig.enabled = false;
        assertEquals(0.0f, tick(1));
    }

    @Test
    void explosionImpulseCapsAtFourAndDecays() {
        class_310.method_1551().field_1724 = player;
        CameraShakeEngine.explosionImpulse = 0.0f;
        CameraShakeEngine.triggerExplosion(1.0f);
        CameraShakeEngine.triggerExplosion(0.5f);
        assertEquals(4.0f, CameraShakeEngine.explosionImpulse);
        tick(1);
        assertEquals(4.0f * 0.86f, CameraShakeEngine.explosionImpulse, 1e-5f);
    }

    @Test
    void screenStartsFromLiveValuesAndSavesPercentBack() {
        ModConfig.enableRoll = false;
        ModConfig.masterIntensity = 1.5f;
        ConfigBuilder.Screen screen = openScreen();
        assertEquals(false, screen.entries.get(2).value);
        assertEquals(150, screen.entries.get(3).value);

        screen.entries.get(4).setValue("50");
        screen.save();
        assertEquals(0.5f, ModConfig.masterSpeed);
        assertEquals(1.5f, ModConfig.masterIntensity);
        assertEquals(false, ModConfig.enableRoll);
    }
}
