// Stand-in for Minecraft 1.21.1: entity/attribute/EntityAttribute.
package net.minecraft;

public class class_1320 {
    private final double fallback;

    public class_1320(double fallback) {
        this.fallback = fallback;
    }

    public double getDefaultValue() { return fallback; }
}
