// Stand-in for Minecraft 1.21.1: recipe/RecipeManager, holding a few vanilla smelting recipes.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1863 {
    static final class_1863 INSTANCE = new class_1863();
    private final List<class_8786<class_3861>> smelting = List.of(
            smelt("iron_ingot", class_1802.field_33400, class_1802.field_8620),
            smelt("copper_ingot", class_1802.field_33401, class_1802.field_27022),
            smelt("gold_ingot", class_1802.field_33402, class_1802.field_8695));

    private static class_8786<class_3861> smelt(String id, class_1792 in, class_1792 out) {
        return new class_8786<>(class_2960.method_60655("minecraft", id), new class_3861(in, new class_1799(out)));
    }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
        // Every type other than the one compared gives empty, unlike Minecraft, whose manager
        // holds all loaded recipes.
        if (type != class_3956.field_17546 || !(input instanceof class_9696 single)) return Optional.empty();
        return smelting.stream().filter(r -> r.comp_1933().matches(single, world)).findFirst().map(r -> (class_8786<T>) (Object) r);
    }
}
