// Stand-in for Minecraft 1.21.1: entity/attribute/EntityAttributeModifier.
package net.minecraft;

public record class_1322(class_2960 id, double value, class_1323 operation) {
    public enum class_1323 {
        /**
         * Only one of the game's three operations exists in this stub.
         */
        field_6331
    }
}
