// Stand-in for Minecraft 1.21.1: enchantment/effect/EnchantmentEffectTarget (attacker, damaging entity, victim).
package net.minecraft;

public enum class_9703 {
    field_51683("attacker"), field_51684("damaging_entity"), field_51685("victim");

    private final String id;

    class_9703(String id) { this.id = id; }

    public String asString() { return id; }
}
