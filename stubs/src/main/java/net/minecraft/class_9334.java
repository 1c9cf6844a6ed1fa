// Stand-in for Minecraft 1.21.1: component/DataComponentTypes.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9304> field_49633 = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("minecraft", "enchantments"), class_9331.<class_9304>method_57873().method_57880());
}
