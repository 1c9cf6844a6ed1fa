// Stand-in for Minecraft 1.21.1: component/EnchantmentEffectComponentTypes.
package net.minecraft;

import java.util.List;

public class class_9701 {
    /** Post-attack effects: (enchanted, affected, effect). */
    public static final class_9331<List<class_1887.TargetedEffect>> field_51665 = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("minecraft", "post_attack"), class_9331.<List<class_1887.TargetedEffect>>method_57873().method_57880());
}
