// Stand-in for Minecraft 1.21.1: registry/entry/RegistryEntryList.
package net.minecraft;

import java.util.stream.Stream;

public interface class_6885<T> {
    Stream<class_6880<T>> method_40239();

    default boolean contains(class_6880<T> entry) {
        return method_40239().anyMatch(e -> e.method_55838(entry));
    }

    /** The entries of one tag, resolved when read. */
    final class class_6888<T> implements class_6885<T> {
        private final class_2378<T> registry;
        private final class_6862<T> tag;

        class_6888(class_2378<T> registry, class_6862<T> tag) {
            this.registry = registry;
            this.tag = tag;
        }

        public class_6862<T> getTag() { return tag; }

        @Override public Stream<class_6880<T>> method_40239() {
            // Minecraft's named list instead holds entries bound once when tags load.
            return registry.method_40270().filter(e -> e.method_40220(tag)).map(e -> (class_6880<T>) e);
        }
    }
}
