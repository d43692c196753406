package net.minecraft;

/** Stand-in for Minecraft's client network handler; the stand-in has no explosion effects of its own. */
public class class_634 {
    public void method_11124(class_2664 packet) {
    }
}
