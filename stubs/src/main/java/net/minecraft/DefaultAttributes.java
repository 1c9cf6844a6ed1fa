// Stand-in for Minecraft 1.21.1: entity/attribute/DefaultAttributeRegistry (filled by FabricDefaultAttributeRegistry).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class DefaultAttributes {
    /**
     * Starts empty, unlike vanilla, which already holds the attributes of its own living entities.
     */
    private static final Map<class_1299<?>, class_5132> BY_TYPE = new HashMap<>();

    private DefaultAttributes() {}

    public static void put(class_1299<?> type, class_5132 container) { BY_TYPE.put(type, container); }

    public static class_5132 get(class_1299<?> type) { return BY_TYPE.get(type); }
}
