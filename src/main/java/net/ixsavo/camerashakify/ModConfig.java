/*
 * Holds every setting as a mutable static field, read by CameraShakeEngine on each tick call and
 * written by the Mod Menu screen. Intensities are multipliers where 1.0 means 100 percent.
 */
package net.ixsavo.camerashakify;

public class ModConfig {
    public static boolean enabled = true;
    public static boolean disableInCreative = false;
    public static boolean enableRoll = true;

    public static float masterIntensity = 1.0f;
    public static float masterSpeed = 1.0f;

    public static float runIntensity = 1.2f;
    public static float walkIntensity = 0.9f;
    public static float swimIntensity = 0.6f;
    public static float baseIdleIntensity = 0.5f;
    public static float minecartIntensity = 0.45f;
    public static float elytraIntensity = 0.85f;
    public static float explosionIntensity = 2.2f;
}
