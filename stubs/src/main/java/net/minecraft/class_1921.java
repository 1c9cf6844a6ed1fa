// Stand-in for Minecraft 1.21.1: client/render/RenderLayer (a name and, for textured layers, the texture).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public record class_1921(String name, @Nullable class_2960 texture) {
    public static class_1921 method_49043(double lineWidth) { return new class_1921("debug_line_strip " + lineWidth, null); }

    public static class_1921 getEntityCutoutNoCull(class_2960 texture) { return new class_1921("entity_cutout_no_cull", texture); }

    public static class_1921 getEntitySolid(class_2960 texture) { return new class_1921("entity_solid", texture); }
}
