package net.ixsavo.camerashakify;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

/** Rules the shake rests on, through the mod's own classes on the Minecraft stand-in, without Mixin. */
class RulesTest {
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
        CameraShakeEngine.triggerExplosion(1.0f);
        CameraShakeEngine.triggerExplosion(0.5f);
        assertEquals(4.0f, CameraShakeEngine.explosionImpulse);
        CameraShakeEngine.tick(0);
        assertEquals(4.0f * 0.86f, CameraShakeEngine.explosionImpulse, 1e-5f);
    }
}
