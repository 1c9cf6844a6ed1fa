// Stand-in for Minecraft 1.21.1: data/client/TextureKey.
package net.minecraft;

/**
 * These keys have no parents here, while in the game top, bottom and side fall back to other keys.
 */
public record class_4945(String name) {
    public static final class_4945 field_23000 = new class_4945("dirt");
    public static final class_4945 field_23014 = new class_4945("bottom");
    public static final class_4945 field_23015 = new class_4945("top");
    public static final class_4945 field_23018 = new class_4945("side");
}
