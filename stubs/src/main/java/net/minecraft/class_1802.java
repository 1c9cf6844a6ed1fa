// Stand-in for Minecraft 1.21.1: item/Items (the vanilla items the mod and its flows use).
package net.minecraft;

/**
 * Declares only some of Minecraft's items, and most block items come from the loop below rather
 * than each being declared.
 */
public class class_1802 {
    public static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_33400 = item("raw_iron");
    public static final class_1792 field_33401 = item("raw_copper");
    public static final class_1792 field_33402 = item("raw_gold");
    public static final class_1792 field_33505 = item("raw_iron_block");
    public static final class_1792 field_33506 = item("raw_copper_block");
    public static final class_1792 field_33507 = item("raw_gold_block");
    public static final class_1792 field_8620 = item("iron_ingot");
    public static final class_1792 field_8773 = item("iron_block");
    public static final class_1792 field_27022 = item("copper_ingot");
    public static final class_1792 field_27071 = item("copper_block");
    public static final class_1792 field_8695 = item("gold_ingot");
    public static final class_1792 field_8494 = item("gold_block");
    public static final class_1792 field_8477 = item("diamond");
    public static final class_1792 field_8603 = item("diamond_block");
    public static final class_1792 field_8687 = item("emerald");
    public static final class_1792 field_8733 = item("emerald_block");
    public static final class_1792 field_8759 = item("lapis_lazuli");
    public static final class_1792 field_8055 = item("lapis_block");
    public static final class_1792 field_8725 = item("redstone");
    public static final class_1792 field_8793 = item("redstone_block");
    public static final class_1792 field_8713 = item("coal");
    public static final class_1792 field_8797 = item("coal_block");
    public static final class_1792 field_8155 = item("quartz");
    public static final class_1792 field_8281 = item("obsidian");
    public static final class_1792 field_8529 = item("book");
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792(new class_1792.class_1793().maxCount(1)));
    public static final class_1792 field_23847 = item("gilded_blackstone");
    public static final class_1792 field_8861 = item("wheat");
    public static final class_1792 field_8317 = item("wheat_seeds");
    public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1810(new class_1792.class_1793().maxDamage(1561)));
    public static final class_1792 field_8702 = blockItem(class_2246.field_10213);
    public static final class_1792 field_23140 = blockItem(class_2246.field_23077);
    public static final class_1792 field_22019 = blockItem(class_2246.field_22109);

    static {
        // Gives an item to every block in the minecraft namespace except air and the three
        // compared here, whereas Minecraft declares each block item and leaves more blocks without
        // one.
        for (class_2248 block : class_7923.field_41175) {
            if (!block.isAirBlock() && block != class_2246.field_10382 && block != class_2246.field_10164
                    && block != class_2246.field_10293 && class_1747.forBlockRaw(block) == null
                    && class_7923.field_41175.method_10221(block).method_12836().equals("minecraft")) {
                blockItem(block);
            }
        }
    }

    /** Loads this class, so block items exist. */
    static void init() {}

    private static class_1792 item(String id) {
        return register(id, new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 blockItem(class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, class_7923.field_41175.method_10221(block), new class_1747(block, new class_1792.class_1793()));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
