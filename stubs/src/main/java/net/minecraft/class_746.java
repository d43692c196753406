package net.minecraft;

/** Stand-in for Minecraft's client player: an entity with a game mode and an elytra. */
public class class_746 extends class_1297 {
    public boolean creative, spectator, gliding;

    public boolean method_7337() {
        return creative;
    }

    public boolean method_7325() {
        return spectator;
    }

    public boolean method_6128() {
        return gliding;
    }
}
