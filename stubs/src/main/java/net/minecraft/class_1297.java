package net.minecraft;

/** Stand-in for Minecraft's entity: position, rotation, velocity, vehicle and movement flags. */
public class class_1297 {
    public double x, y, z;
    public float yaw, pitch;
    public class_243 velocity = new class_243(0, 0, 0);
    public class_1297 vehicle;
    public boolean sprinting, swimming;

    public class_1297 method_5854() {
        return vehicle;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public boolean method_5681() {
        return swimming;
    }

    /** In the stand-in, an entity is in water exactly while it swims. */
    public boolean method_5799() {
        return swimming;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
