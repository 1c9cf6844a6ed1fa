// Stand-in for Minecraft 1.21.1: entity/EntityDimensions.
package net.minecraft;

public record class_4048(float width, float height) {
    /**
     * Keeps only width and height, unlike Minecraft, which also sets an eye height and a not-fixed
     * flag here.
     */
    public static class_4048 method_18385(float width, float height) {
        return new class_4048(width, height);
    }
}
