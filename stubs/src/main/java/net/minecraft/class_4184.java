package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for Minecraft's camera: takes its rotation from the entity it follows, also as a quaternion; nothing is rendered. */
public class class_4184 {
    private float yaw, pitch;
    private final Quaternionf rotation = new Quaternionf();

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        method_19325(focusedEntity.yaw, focusedEntity.pitch);
    }

    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
        rotation.rotationYXZ((float) Math.toRadians(-yaw), (float) Math.toRadians(pitch), 0.0f);
    }

    public Quaternionf method_23767() {
        return rotation;
    }

    public float method_19330() {
        return yaw;
    }

    public float method_19329() {
        return pitch;
    }
}
