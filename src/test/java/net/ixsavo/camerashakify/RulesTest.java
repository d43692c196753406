package net.ixsavo.camerashakify;

import static org.junit.jupiter.api.Assertions.assertEquals;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Rules the jobs rest on, through the mod's own classes on the Minecraft stand-in, without Mixin. */
class RulesTest {
    private static ConfigBuilder.Screen openScreen() {
        return (ConfigBuilder.Screen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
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
    void explosionImpulseCapsAtFourAndDecays() {
        class_310.method_1551().field_1724 = new class_746();
        CameraShakeEngine.explosionImpulse = 0.0f;
        CameraShakeEngine.triggerExplosion(1.0f);
        CameraShakeEngine.triggerExplosion(0.5f);
        assertEquals(4.0f, CameraShakeEngine.explosionImpulse);
        CameraShakeEngine.tick(0);
        assertEquals(4.0f * 0.86f, CameraShakeEngine.explosionImpulse, 1e-5f);
    }

    @Test
    void screenStartsFromLiveValuesAndSavesPercentBack() {
        ModConfig.masterIntensity = 1.5f;
        ConfigBuilder.Screen screen = openScreen();
        assertEquals(150, screen.entries.get(3).value);
        screen.entries.get(4).setValue("50");
        screen.save();
        assertEquals(0.5f, ModConfig.masterSpeed);
        assertEquals(1.5f, ModConfig.masterIntensity);
    }
}
