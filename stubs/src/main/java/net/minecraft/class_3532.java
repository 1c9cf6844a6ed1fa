// Stand-in for Minecraft 1.21.1: util/math/MathHelper.
package net.minecraft;

public class class_3532 {
    /**
     * Uses exact Math.sin and Math.cos, while Minecraft reads a 65536-entry table, so results
     * differ slightly.
     */
    public static float method_15374(float value) { return (float) Math.sin(value); }
    public static float method_15362(float value) { return (float) Math.cos(value); }
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
    public static float method_15363(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static int method_15375(float value) { return (int) Math.floor(value); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }

    public static float method_17821(float delta, float start, float end) {
        float diff = (end - start) % 360.0F;
        if (diff >= 180.0F) diff -= 360.0F;
        if (diff < -180.0F) diff += 360.0F;
        return start + delta * diff;
    }
}
