// Stand-in for Minecraft 1.21.1: item/ItemGroups.
package net.minecraft;

public class class_7706 {
    /**
     * This is the only group defined here.
     */
    public static final class_5321<class_1761> field_40197 = class_5321.method_29179(class_5321.ofRegistry(class_2960.method_60655("minecraft", "item_group")), class_2960.method_60655("minecraft", "functional_blocks"));
}
