package net.minecraft;

/** Stand-in for Minecraft's math helpers: clamp and lerp. */
public class class_3532 {
    public static double method_15350(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
