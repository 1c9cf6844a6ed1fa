// Stand-in for Minecraft 1.21.1: registry/tag/EntityTypeTags.
package net.minecraft;

public class class_3483 {
    public static final class_6862<class_1299<?>> field_48288 = class_6862.method_40092(class_7924.ENTITY_TYPE, class_2960.method_60655("minecraft", "aquatic"));
}
