// Stand-in for Minecraft 1.21.1: block/Blocks (the vanilla blocks the mod and its flows use).
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(s()));
    /**
     * Blocks built without dropsItem drop their own item here, so stone drops stone, whereas
     * Minecraft's stone drops cobblestone.
     */
    public static final class_2248 field_10340 = register("stone", new class_2248(s()));
    public static final class_2248 field_10566 = register("dirt", new class_2248(s()));
    public static final class_2248 field_10219 = register("grass_block", new class_2248(s()));
    public static final class_2248 field_10362 = register("farmland", new class_2344(s()));
    public static final class_2248 field_10382 = register("water", new class_2248(s()));
    public static final class_2248 field_10164 = register("lava", new class_2248(s()));
    public static final class_2248 field_10260 = register("spawner", new class_2248(s()));
    public static final class_2248 field_10504 = register("bookshelf", new class_2248(s()));
    public static final class_2248 field_10515 = register("netherrack", new class_2248(s()));
    public static final class_2248 field_28888 = register("deepslate", new class_2248(s()));
    /**
     * Each ore here drops one fixed item with no tool check, fortune or silk touch, unlike
     * Minecraft, whose ore drops come from loot tables.
     */
    public static final class_2248 field_10418 = register("coal_ore", ore(() -> class_1802.field_8713));
    public static final class_2248 field_10212 = register("iron_ore", ore(() -> class_1802.field_33400));
    public static final class_2248 field_27120 = register("copper_ore", ore(() -> class_1802.field_33401));
    public static final class_2248 field_10571 = register("gold_ore", ore(() -> class_1802.field_33402));
    public static final class_2248 field_10090 = register("lapis_ore", ore(() -> class_1802.field_8759));
    public static final class_2248 field_10080 = register("redstone_ore", ore(() -> class_1802.field_8725));
    public static final class_2248 field_10442 = register("diamond_ore", ore(() -> class_1802.field_8477));
    public static final class_2248 field_10013 = register("emerald_ore", ore(() -> class_1802.field_8687));
    public static final class_2248 field_29219 = register("deepslate_coal_ore", ore(() -> class_1802.field_8713));
    public static final class_2248 field_29027 = register("deepslate_iron_ore", ore(() -> class_1802.field_33400));
    public static final class_2248 field_29221 = register("deepslate_copper_ore", ore(() -> class_1802.field_33401));
    public static final class_2248 field_29026 = register("deepslate_gold_ore", ore(() -> class_1802.field_33402));
    public static final class_2248 field_29028 = register("deepslate_lapis_ore", ore(() -> class_1802.field_8759));
    public static final class_2248 field_29030 = register("deepslate_redstone_ore", ore(() -> class_1802.field_8725));
    public static final class_2248 field_29029 = register("deepslate_diamond_ore", ore(() -> class_1802.field_8477));
    public static final class_2248 field_29220 = register("deepslate_emerald_ore", ore(() -> class_1802.field_8687));
    public static final class_2248 field_10213 = register("nether_quartz_ore", ore(() -> class_1802.field_8155));
    public static final class_2248 field_23077 = register("nether_gold_ore", new class_2248(s()));
    public static final class_2248 field_22109 = register("ancient_debris", new class_2248(s()));
    public static final class_2248 field_31037 = register("light", new class_6089(s()));
    public static final class_2248 field_10293 = register("wheat", new class_2302(s()));
    public static final class_2248 field_10431 = register("oak_log", new class_2248(s()));
    public static final class_2248 field_10503 = register("oak_leaves", new class_2248(s()));

    private static class_4970.class_2251 s() {
        return class_4970.class_2251.plain();
    }

    private static class_2248 ore(java.util.function.Supplier<class_1935> drop) {
        return new class_2248(s()).dropsItem(drop);
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block);
    }
}
