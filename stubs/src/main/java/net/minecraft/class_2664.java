package net.minecraft;

/** Stand-in for Minecraft's explosion packet: its centre. */
public record class_2664(class_243 comp_2883) {
}
