package net.minecraft;

/** Stand-in for Minecraft's view of the world's blocks; the stand-in camera does not read it. */
public interface class_1922 {
}
