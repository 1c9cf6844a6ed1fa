// Stand-in for Minecraft 1.21.1: entity/attribute/EntityAttributes.
package net.minecraft;

public class class_5134 {
    private static final class_2378<class_1320> REGISTRY = new class_2378<>(class_5321.ofRegistry(class_2960.method_60655("minecraft", "attribute")));
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0);
    public static final class_6880<class_1320> field_23718 = register("generic.knockback_resistance", 0.0);
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7);
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2.0);
    public static final class_6880<class_1320> field_23723 = register("generic.attack_speed", 4.0);

    /**
     * Gives each attribute only a default, unlike Minecraft, whose attributes also clamp values to
     * a minimum and maximum.
     */
    private static class_6880<class_1320> register(String id, double fallback) {
        return REGISTRY.add(class_2960.method_60655("minecraft", id), new class_1320(fallback));
    }
}
