// Stand-in for Minecraft 1.21.1: registry/tag/ItemTags.
package net.minecraft;

public class class_3489 {
    public static final class_6862<class_1792> field_42611 = of("swords");
    public static final class_6862<class_1792> field_42612 = of("axes");
    public static final class_6862<class_1792> field_42613 = of("hoes");
    public static final class_6862<class_1792> field_42614 = of("pickaxes");
    public static final class_6862<class_1792> field_48299 = of("foot_armor_enchantable");
    public static final class_6862<class_1792> field_48302 = of("armor_enchantable");
    public static final class_6862<class_1792> field_48304 = of("chest_armor_enchantable");
    public static final class_6862<class_1792> field_48305 = of("sharp_weapon_enchantable");
    public static final class_6862<class_1792> field_48306 = of("mining_enchantable");
    public static final class_6862<class_1792> field_48310 = of("durability_enchantable");

    private static class_6862<class_1792> of(String id) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("minecraft", id));
    }
}
