// Stand-in for Minecraft 1.21.1: entity/effect/StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5911 = register("weakness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5912 = register("glowing", class_4081.NEUTRAL);
    public static final class_6880<class_1291> field_5917 = register("haste", class_4081.field_18271);

    private static class_6880<class_1291> register(String id, class_4081 category) {
        // Color is always 0 here, unlike vanilla's per-effect colors.
        return class_7923.field_41174.add(class_2960.method_60655("minecraft", id), new class_1291(category, 0));
    }
}
