// Stand-in for Minecraft 1.21.1: fluid/FluidState (water or empty).
package net.minecraft;

public final class class_3610 {
    public static final class_3610 EMPTY = new class_3610(false);
    public static final class_3610 WATER = new class_3610(true);
    private final boolean water;

    private class_3610(boolean water) { this.water = water; }

    public boolean method_15767(class_6862<?> tag) { return water && tag.equals(class_3486.field_15517); }
}
