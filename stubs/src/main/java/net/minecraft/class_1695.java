package net.minecraft;

/** Stand-in for Minecraft's minecart: an entity that a player rides. */
public class class_1695 extends class_1297 {
}
