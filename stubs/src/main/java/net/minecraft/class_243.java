package net.minecraft;

/** Stand-in for Minecraft's three-component vector. */
public record class_243(double x, double y, double z) {
    public double method_10216() {
        return x;
    }

    public double method_10214() {
        return y;
    }

    public double method_10215() {
        return z;
    }

    public double method_37268() {
        return x * x + z * z;
    }

    public double method_37267() {
        return Math.sqrt(method_37268());
    }

    public double method_1033() {
        return Math.sqrt(x * x + y * y + z * z);
    }
}
