/*
 * Turns the player's movement state, the ModConfig multipliers and a fading explosion impulse into
 * camera pitch, yaw and roll offsets in degrees. Each tick call sorts the player into idle,
 * walking, sprinting, swimming, minecart riding or gliding. It moves six static weights toward
 * those states, then adds looping ShakeCurve layers and sine layers scaled by the weights.
 * triggerExplosion only adds to explosionImpulse, and tick both shakes with it and decays it.
 * Weights, impulse and offsets carry over between calls, so every rate here applies per call.
 */
package net.ixsavo.camerashakify;

import net.minecraft.class_1297;
import net.minecraft.class_1695;
import net.minecraft.class_310;
import net.minecraft.class_3532;

public class CameraShakeEngine {

    /**
     * Offsets in degrees. Each call moves them toward the summed targets, and they are set to zero
     * on the early returns in tick.
     */
    public static float currentPitchOffset = 0.0f;
    public static float currentYawOffset = 0.0f;
    public static float currentRollOffset = 0.0f;

    /**
     * Capped at 4 by triggerExplosion. It is multiplied by 0.86 on each tick call while it is
     * above 0.001.
     */
    public static float explosionImpulse = 0.0f;

    /**
     * Fixed when the class loads. Every animation phase comes from wall-clock time since this
     * moment, not from how many calls have run.
     */
    private static final long START_TIME = System.currentTimeMillis();

    /**
     * These weights persist between calls. Idle starts fully on and the others start at 0.
     */
    private static float idleWeight = 1.0f;
    private static float walkWeight = 0.0f;
    private static float runWeight = 0.0f;
    private static float swimWeight = 0.0f;
    private static float minecartWeight = 0.0f;
    private static float elytraWeight = 0.0f;

    public static void triggerExplosion(float strength) {
        // Example: strength 1 with explosionIntensity 2.2 adds 3.96. A second call before much
        // decay would reach 7.92, which the cap holds at 4.
        explosionImpulse = Math.min(4.0f, explosionImpulse + (strength * ModConfig.explosionIntensity * 1.8f));
    }

    public static void tick(float tickDelta) {
        class_310 client = class_310.method_1551();

        // Only the offsets are reset on these returns. The weights and explosionImpulse keep their
        // values and resume on the next active call.
        if (client.field_1724 == null || !ModConfig.enabled) {
            currentPitchOffset = 0.0f;
            currentYawOffset = 0.0f;
            currentRollOffset = 0.0f;
            return;
        }

        if (ModConfig.disableInCreative && (client.field_1724.method_7337() || client.field_1724.method_7325())) {
            currentPitchOffset = 0.0f;
            currentYawOffset = 0.0f;
            currentRollOffset = 0.0f;
            return;
        }

        boolean isGliding = client.field_1724.method_6128();
        class_1297 vehicle = client.field_1724.method_5854();
        boolean isInMinecart = vehicle instanceof class_1695;
        // Gliding and minecart riding override swimming, and the sprint and move flags below
        // exclude all three. Idle is therefore true only when no other state applies.
        boolean isSwimming = (client.field_1724.method_5681() || client.field_1724.method_5799()) && !isGliding && !isInMinecart;

        // Calculate smooth speeds
        double cartSpeed = isInMinecart ? vehicle.method_18798().method_37267() : 0.0;
        // The minecart and elytra factors become the target weights below, so speed sets how
        // strong those layers grow, not just whether they are on.
        float cartSpeedFactor = (float) class_3532.method_15350(cartSpeed / 0.35, 0.0, 1.2);

        double elytraSpeed = isGliding ? client.field_1724.method_18798().method_1033() : 0.0;
        float elytraSpeedFactor = (float) class_3532.method_15350(elytraSpeed / 0.75, 0.0, 2.0);

        // Weight target profiles
        boolean isSprinting = client.field_1724.method_5624() && !isGliding && !isInMinecart && !isSwimming;
        boolean isMoving = client.field_1724.method_18798().method_37268() > 0.002 && !isGliding && !isInMinecart && !isSwimming;
        boolean isWalking = isMoving && !isSprinting;
        boolean isIdle = !isMoving && !isSprinting && !isGliding && !isInMinecart && !isSwimming;

        // Blend each state weight toward its target
        idleWeight = class_3532.method_16439(0.1f, idleWeight, isIdle ? 1.0f : 0.0f);
        walkWeight = class_3532.method_16439(0.1f, walkWeight, isWalking ? 1.0f : 0.0f);
        runWeight = class_3532.method_16439(0.1f, runWeight, isSprinting ? 1.0f : 0.0f);
        // Swimming blends at a slower rate (0.08) and minecart at a faster one (0.12) than the 0.1
        // used by the others.
        swimWeight = class_3532.method_16439(0.08f, swimWeight, isSwimming ? 1.0f : 0.0f);
        minecartWeight = class_3532.method_16439(0.12f, minecartWeight, isInMinecart ? cartSpeedFactor : 0.0f);
        elytraWeight = class_3532.method_16439(0.1f, elytraWeight, isGliding ? elytraSpeedFactor : 0.0f);

        double secondsElapsed = ((System.currentTimeMillis() - START_TIME) / 1000.0) * ModConfig.masterSpeed;
        // Curves are sampled at 24 frames per animation second. For example, 2.5 s at masterSpeed
        // 1.5 gives secondsElapsed 3.75 and frameTime 90.
        float frameTime = (float) (secondsElapsed * 24.0);

        final float RAD_TO_DEG = 57.29578f;

        // Base idle layer (in radians)
        float pitchRad = ShakeData.INVESTIGATION_PITCH.evaluate(frameTime) * ModConfig.baseIdleIntensity * 0.8f;
        // This investigation layer is added in every state and is scaled only by
        // baseIdleIntensity, giving 0.5 × 0.8 = 0.4 at defaults.
        float yawRad = ShakeData.INVESTIGATION_YAW.evaluate(frameTime) * ModConfig.baseIdleIntensity * 0.8f;
        float rollRad = ShakeData.INVESTIGATION_ROLL.evaluate(frameTime) * ModConfig.baseIdleIntensity * 0.8f;

        // A layer is skipped once its weight is at 0.01 or below, but the weight itself keeps
        // blending on each call.
        if (idleWeight > 0.01f) {
            pitchRad += ShakeData.CLOSEUP_PITCH.evaluate(frameTime) * idleWeight * 0.8f;
            yawRad += ShakeData.CLOSEUP_YAW.evaluate(frameTime) * idleWeight * 0.8f;
            rollRad += ShakeData.CLOSEUP_ROLL.evaluate(frameTime) * idleWeight * 0.8f;
        }

        if (walkWeight > 0.01f) {
            pitchRad += ShakeData.WALK_PITCH.evaluate(frameTime) * walkWeight * ModConfig.walkIntensity * 1.5f;
            yawRad += ShakeData.WALK_YAW.evaluate(frameTime) * walkWeight * ModConfig.walkIntensity * 1.5f;
            rollRad += ShakeData.WALK_ROLL.evaluate(frameTime) * walkWeight * ModConfig.walkIntensity * 1.5f;
        }

        if (runWeight > 0.01f) {
            pitchRad += ShakeData.RUN_PITCH.evaluate(frameTime) * runWeight * ModConfig.runIntensity * 2.2f;
            yawRad += ShakeData.RUN_YAW.evaluate(frameTime) * runWeight * ModConfig.runIntensity * 2.2f;
            rollRad += ShakeData.RUN_ROLL.evaluate(frameTime) * runWeight * ModConfig.runIntensity * 2.2f;
        }

        if (swimWeight > 0.01f) {
            float swimFreq = (float) (secondsElapsed * 2.2);
            // Swimming uses sines of wall time with per-axis multipliers 1, 0.85 and 1.15, so the
            // three axes drift out of phase rather than following a curve.
            pitchRad += (float) Math.sin(swimFreq) * swimWeight * ModConfig.swimIntensity * 0.018f;
            yawRad += (float) Math.cos(swimFreq * 0.85) * swimWeight * ModConfig.swimIntensity * 0.018f;
            rollRad += (float) Math.sin(swimFreq * 1.15) * swimWeight * ModConfig.swimIntensity * 0.015f;
        }

        if (minecartWeight > 0.01f) {
            pitchRad += ShakeData.MINECART_PITCH.evaluate(frameTime) * minecartWeight * ModConfig.minecartIntensity * 0.8f;
            yawRad += ShakeData.MINECART_YAW.evaluate(frameTime) * minecartWeight * ModConfig.minecartIntensity * 0.8f;
            rollRad += ShakeData.MINECART_ROLL.evaluate(frameTime) * minecartWeight * ModConfig.minecartIntensity * 0.8f;
        }

        if (elytraWeight > 0.01f) {
            pitchRad += ShakeData.ELYTRA_PITCH.evaluate(frameTime) * elytraWeight * ModConfig.elytraIntensity * 1.6f;
            yawRad += ShakeData.ELYTRA_YAW.evaluate(frameTime) * elytraWeight * ModConfig.elytraIntensity * 1.6f;
            rollRad += ShakeData.ELYTRA_ROLL.evaluate(frameTime) * elytraWeight * ModConfig.elytraIntensity * 1.6f;
        }

        // Convert radians to degrees and apply the master intensity
        float targetPitch = (pitchRad * RAD_TO_DEG) * ModConfig.masterIntensity;
        float targetYaw = (yawRad * RAD_TO_DEG) * ModConfig.masterIntensity;
        // The roll target is forced to 0 when enableRoll is off. The wind and explosion roll terms
        // below check the same flag.
        float targetRoll = ModConfig.enableRoll ? (rollRad * RAD_TO_DEG) * ModConfig.masterIntensity : 0.0f;

        // Wind jitter while gliding
        if (isGliding && elytraWeight > 0.05f) {
            // These terms are added after the degree conversion, so they are in degrees and skip
            // masterIntensity. Because they require isGliding, they stop as soon as gliding ends,
            // while the elytra curve layer fades with its weight.
            float windFreq = (float) (secondsElapsed * 36.0);
            float windJitter = (float) Math.sin(windFreq) * elytraWeight * ModConfig.elytraIntensity * 0.35f;
            // Net pitch jitter is 0.35 × 0.4 = 0.14 degrees per unit of elytraWeight ×
            // elytraIntensity, smaller than the yaw (0.4) and roll (0.5) terms.
            targetPitch += windJitter * 0.4f;
            targetYaw += (float) Math.cos(windFreq * 1.2) * elytraWeight * ModConfig.elytraIntensity * 0.4f;
            if (ModConfig.enableRoll) {
                targetRoll += (float) Math.sin(windFreq * 1.5) * elytraWeight * ModConfig.elytraIntensity * 0.5f;
            }
        }

        // Decaying explosion shake
        if (explosionImpulse > 0.001f) {
            // At the impulse cap of 4, pitch and yaw swing up to 30 degrees and roll up to 20
            // before easing. Like the wind terms, these bypass masterIntensity.
            float expFreq = (float) (secondsElapsed * 50.0);
            targetPitch += (float) Math.sin(expFreq * 1.4) * explosionImpulse * 7.5f;
            targetYaw += (float) Math.cos(expFreq * 1.2) * explosionImpulse * 7.5f;
            if (ModConfig.enableRoll) {
                targetRoll += (float) Math.sin(expFreq * 1.8) * explosionImpulse * 5.0f;
            }
            // From 4, the impulse takes about 55 calls to fall below 0.001. After that the block
            // is skipped and the small remainder stays until the next trigger.
            explosionImpulse *= 0.86f;
        }

        // Ease the offsets toward the targets
        currentPitchOffset = class_3532.method_16439(0.18f, currentPitchOffset, targetPitch);
        // At a rate of 0.18 per call, the offsets trail the targets, which softens the fast wind
        // and explosion sines.
        currentYawOffset = class_3532.method_16439(0.18f, currentYawOffset, targetYaw);
        currentRollOffset = class_3532.method_16439(0.18f, currentRollOffset, targetRoll);
    }
}
