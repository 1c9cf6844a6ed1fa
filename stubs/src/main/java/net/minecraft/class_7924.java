// Stand-in for Minecraft 1.21.1: registry/RegistryKeys.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Holds only some of the game's registry keys.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.ofRegistry(id("enchantment"));
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(id("item"));
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry(id("block"));
    public static final class_5321<class_2378<class_3195>> field_41246 = class_5321.ofRegistry(id("worldgen/structure"));
    public static final class_5321<class_2378<class_7059>> field_41248 = class_5321.ofRegistry(id("worldgen/structure_set"));
    public static final class_5321<class_2378<class_3785>> field_41249 = class_5321.ofRegistry(id("worldgen/template_pool"));
    public static final class_5321<class_2378<class_1299<?>>> ENTITY_TYPE = class_5321.ofRegistry(id("entity_type"));
    public static final class_5321<class_2378<class_1291>> STATUS_EFFECT = class_5321.ofRegistry(id("mob_effect"));
    public static final class_5321<class_2378<class_2591<?>>> BLOCK_ENTITY_TYPE = class_5321.ofRegistry(id("block_entity_type"));
    public static final class_5321<class_2378<class_3917<?>>> SCREEN_HANDLER = class_5321.ofRegistry(id("menu"));
    public static final class_5321<class_2378<class_9331<?>>> DATA_COMPONENT_TYPE = class_5321.ofRegistry(id("data_component_type"));
    public static final class_5321<class_2378<MapCodec<? extends class_9721>>> ENCHANTMENT_ENTITY_EFFECT_TYPE = class_5321.ofRegistry(id("enchantment_entity_effect_type"));
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = class_5321.ofRegistry(id("item_group"));
    public static final class_5321<class_2378<class_1937>> WORLD = class_5321.ofRegistry(id("dimension"));

    private static class_2960 id(String path) {
        return class_2960.method_60655("minecraft", path);
    }
}
