// Stand-in for Minecraft 1.21.1: enchantment/Enchantments (keys of vanilla enchantments the mod names).
package net.minecraft;

/**
 * Declares only a few of Minecraft's enchantment keys.
 */
public class class_1893 {
    public static final class_5321<class_1887> field_9099 = key("silk_touch");
    public static final class_5321<class_1887> field_9118 = key("sharpness");
    public static final class_5321<class_1887> field_9123 = key("smite");
    public static final class_5321<class_1887> field_9112 = key("bane_of_arthropods");

    private static class_5321<class_1887> key(String id) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", id));
    }
}
