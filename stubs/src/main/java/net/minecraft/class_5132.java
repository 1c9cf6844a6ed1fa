// Stand-in for Minecraft 1.21.1: entity/attribute/DefaultAttributeContainer.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_1320>, Double> base;

    private class_5132(Map<class_6880<class_1320>, Double> base) {
        this.base = Map.copyOf(base);
    }

    public double getBaseValue(class_6880<class_1320> attribute) {
        // An absent attribute falls back to its default here, while the game's container throws
        // IllegalArgumentException.
        return base.getOrDefault(attribute, attribute.comp_349().getDefaultValue());
    }

    public boolean has(class_6880<class_1320> attribute) { return base.containsKey(attribute); }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> base = new HashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
            base.put(attribute, value);
            return this;
        }

        public class_5133 add(class_6880<class_1320> attribute) {
            base.put(attribute, attribute.comp_349().getDefaultValue());
            return this;
        }

        public class_5132 build() { return new class_5132(base); }
    }
}
