package net.minecraft;

/** Stand-in for Minecraft's screen; nothing is drawn. */
public class class_437 {
}
