// Stand-in for Minecraft 1.21.1: registry/entry/RegistryEntry.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();

    Optional<class_5321<T>> method_40230();

    boolean method_40220(class_6862<T> tag);

    default boolean method_40225(class_5321<T> key) {
        return method_40230().map(key::equals).orElse(false);
    }

    default boolean method_55838(class_6880<T> entry) {
        return this == entry || comp_349() == entry.comp_349();
    }

    /** An entry registered in a registry, known by its key. */
    final class class_6883<T> implements class_6880<T> {
        private final class_2378<T> owner;
        private final class_5321<T> key;
        private final T value;

        class_6883(class_2378<T> owner, class_5321<T> key, T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        @Override public T comp_349() { return value; }
        @Override public Optional<class_5321<T>> method_40230() { return Optional.of(key); }
        /**
         * Asks the registry on each call, while Minecraft's reference checks a tag set bound when
         * tags load.
         */
        @Override public boolean method_40220(class_6862<T> tag) { return owner.isIn(tag, key.method_29177()); }
        public class_5321<T> registryKey() { return key; }
        @Override public String toString() { return "Reference{" + key.method_29177() + "}"; }
    }
}
