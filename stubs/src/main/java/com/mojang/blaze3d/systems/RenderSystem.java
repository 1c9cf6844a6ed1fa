// Stand-in for Minecraft 1.21.1: com.mojang.blaze3d.systems.RenderSystem (records the depth-test state).
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private RenderSystem() {}

    public static void disableDepthTest() {}
    public static void enableDepthTest() {}
}
