// Stand-in for Minecraft 1.21.1: data/client/BlockStateVariantMap.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_4926 {
    protected final Map<String, class_4935> variants = new LinkedHashMap<>();

    public Map<String, class_4935> getVariants() { return variants; }

    public static <T extends Comparable<T>> class_4927<T> method_25783(class_2769<T> property) {
        return new class_4927<>(property);
    }

    public static final class class_4927<T extends Comparable<T>> extends class_4926 {
        private final class_2769<T> property;

        class_4927(class_2769<T> property) { this.property = property; }

        public class_4927<T> method_25793(T value, class_4935 variant) {
            // A repeated value silently replaces the earlier one, while the game's variant map
            // throws when a value is defined twice.
            variants.put(property.getName() + "=" + value, variant);
            return this;
        }
    }
}
