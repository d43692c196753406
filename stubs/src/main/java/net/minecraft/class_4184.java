package net.minecraft;

/** Stand-in for Minecraft's camera: takes its rotation from the entity it follows; nothing is rendered. */
public class class_4184 {
    private float yaw, pitch;

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        method_19325(focusedEntity.yaw, focusedEntity.pitch);
    }

    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_19330() {
        return yaw;
    }

    public float method_19329() {
        return pitch;
    }
}
