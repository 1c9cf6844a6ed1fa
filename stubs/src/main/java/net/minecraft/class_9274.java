// Stand-in for Minecraft 1.21.1: component/type/AttributeModifierSlot.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Only five of the game's ten slot groups.
 */
public enum class_9274 {
    field_49216("any", slot -> true),
    field_49217("mainhand", slot -> slot == class_1304.field_6173),
    field_49220("feet", slot -> slot == class_1304.FEET),
    field_49222("chest", slot -> slot == class_1304.CHEST),
    field_49223("head", slot -> slot == class_1304.field_6169);

    private final String name;
    private final Predicate<class_1304> slots;

    class_9274(String name, Predicate<class_1304> slots) {
        this.name = name;
        this.slots = slots;
    }

    public boolean matches(class_1304 slot) { return slots.test(slot); }

    public String asString() { return name; }
}
