// Stand-in for Minecraft 1.21.1: registry/Registries (the static registries).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>(class_7924.field_41254);
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197);
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_7924.ENTITY_TYPE);
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_7924.STATUS_EFFECT);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_7924.BLOCK_ENTITY_TYPE);
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_7924.SCREEN_HANDLER);
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_7924.DATA_COMPONENT_TYPE);
    public static final class_2378<MapCodec<? extends class_9721>> field_51834 = new class_2378<>(class_7924.ENCHANTMENT_ENTITY_EFFECT_TYPE);

    /** The static registry for a key, or null. */
    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> byKey(class_5321<? extends class_2378<? extends T>> key) {
        // The game reaches registries through its root registry; this loop scans only these eight
        // and gives null for any other key.
        for (class_2378<?> r : new class_2378<?>[]{field_41175, field_41178, field_41177, field_41174, field_41181, field_41187, field_49658, field_51834}) {
            if (r.getKey().equals(key)) return (class_2378<T>) r;
        }
        return null;
    }
}
