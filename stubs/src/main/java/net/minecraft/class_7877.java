// Stand-in for Minecraft 1.21.1: registry/RegistryBuilder. Each added bootstrap fills its registry when built.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_7877 {
    private final Map<class_5321<?>, class_7882<?>> bootstraps = new LinkedHashMap<>();

    /**
     * A repeated key replaces the earlier bootstrap in this map, while the game's builder keeps
     * each addition in a list.
     */
    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registryRef, class_7882<T> bootstrap) {
        bootstraps.put(registryRef, bootstrap);
        return this;
    }

    /** Runs every bootstrap into its own registry; the result also reaches the static registries. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_5455.class_6890 build() {
        // The game's builder has no such method and yields a wrapper lookup instead.
        Map<class_5321<?>, class_2378<?>> registries = new LinkedHashMap<>();
        bootstraps.keySet().forEach(key -> registries.put(key, new class_2378<>((class_5321) key)));
        class_5455.class_6890 manager = class_5455.class_6890.of(registries);
        bootstraps.forEach((key, bootstrap) -> {
            class_2378 registry = registries.get(key);
            ((class_7882) bootstrap).run(new class_7891<Object>() {
                @Override public class_6880.class_6883<Object> method_46838(class_5321<Object> k, Object value) {
                    return registry.add(k.method_29177(), value);
                }

                @Override public class_7871 method_46799(class_5321 ref) {
                    return manager.method_46762(ref);
                }
            });
        });
        return manager;
    }

    @FunctionalInterface
    public interface class_7882<T> {
        void run(class_7891<T> registerable);
    }
}
