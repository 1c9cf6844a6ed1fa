// Stand-in for Minecraft 1.21.1: registry/DynamicRegistryManager. Dynamic registries first, then the static ones.
package net.minecraft;

import java.util.Map;
import java.util.stream.Stream;

public interface class_5455 extends class_7225.class_7874 {
    <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);

    @Override
    default <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
        class_2378<T> registry = method_30530(key);
        return new class_7225.class_7226<>() {
            @Override public class_5321<? extends class_2378<? extends T>> getRegistryKey() { return key; }
            @Override public Stream<class_6880.class_6883<T>> streamEntries() { return registry.method_40270(); }
            @Override public class_6885.class_6888<T> method_46735(class_6862<T> tag) { return registry.named(tag); }
        };
    }

    /** An unchanging set of registries. */
    interface class_6890 extends class_5455 {
        @SuppressWarnings("unchecked")
        static class_6890 of(Map<class_5321<?>, class_2378<?>> dynamic) {
            return new class_6890() {
                @Override public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
                    class_2378<?> registry = dynamic.get(key);
                    // Minecraft's manager built from a map has no such fallback and throws for any
                    // key outside it.
                    if (registry == null) registry = class_7923.byKey(key);
                    if (registry == null) throw new IllegalStateException("Missing registry: " + key);
                    return (class_2378<E>) registry;
                }
            };
        }
    }
}
