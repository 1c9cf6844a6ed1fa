// Stand-in for Minecraft 1.21.1: enchantment/Enchantment.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Keeps only post-attack effects, unlike Minecraft's record, which holds a full map of effect
 * components.
 */
public final class class_1887 {
    private final class_2561 description;
    private final class_9427 definition;
    private final Optional<class_6885<class_1887>> exclusiveSet;
    private final List<TargetedEffect> postAttack;

    private class_1887(class_2561 description, class_9427 definition, Optional<class_6885<class_1887>> exclusiveSet, List<TargetedEffect> postAttack) {
        this.description = description;
        this.definition = definition;
        this.exclusiveSet = exclusiveSet;
        this.postAttack = List.copyOf(postAttack);
    }

    public class_2561 comp_2686() { return description; }
    public class_9427 definition() { return definition; }
    public Optional<class_6885<class_1887>> exclusiveSet() { return exclusiveSet; }
    public List<TargetedEffect> postAttackEffects() { return postAttack; }

    public int method_8183() { return definition.maxLevel(); }

    public boolean method_8192(class_1799 stack) {
        class_6880<class_1792> entry = stack.method_7909().getRegistryEntry();
        return entry != null && definition.supportedItems().contains(entry);
    }

    public boolean slotMatches(class_1304 slot) {
        for (class_9274 s : definition.slots()) if (s.matches(slot)) return true;
        return false;
    }

    public int getMinPower(int level) { return definition.minCost().forLevel(level); }
    public int getMaxPower(int level) { return definition.maxCost().forLevel(level); }

    public static class_9426 method_58440(int base) { return new class_9426(base, 0); }
    public static class_9426 method_58441(int base, int perLevelAboveFirst) { return new class_9426(base, perLevelAboveFirst); }

    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, Optional.empty(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9427 method_58443(class_6885<class_1792> supportedItems, class_6885<class_1792> primaryItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, Optional.of(primaryItems), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9700 method_60030(class_9427 definition) {
        return new class_9700(definition);
    }

    public record class_9426(int base, int perLevelAboveFirst) {
        public int forLevel(int level) { return base + perLevelAboveFirst * (level - 1); }
    }

    public record class_9427(class_6885<class_1792> supportedItems, Optional<class_6885<class_1792>> primaryItems, int weight, int maxLevel,
                             class_9426 minCost, class_9426 maxCost, int anvilCost, List<class_9274> slots) {}

    /** One effect of a component: which side holds the enchantment, which entity it acts on. */
    public record TargetedEffect(class_9703 enchanted, class_9703 affected, Object effect) {}

    public static final class class_9700 {
        private final class_9427 definition;
        private Optional<class_6885<class_1887>> exclusiveSet = Optional.empty();
        private final List<TargetedEffect> postAttack = new ArrayList<>();

        class_9700(class_9427 definition) { this.definition = definition; }

        public <E> class_9700 method_60063(class_9331<List<TargetedEffect>> type, class_9703 enchanted, class_9703 affected, E effect) {
            // Ignores the component type and stores every effect as post-attack, whereas Minecraft
            // files each effect under its given type.
            postAttack.add(new TargetedEffect(enchanted, affected, effect));
            return this;
        }

        public class_9700 method_60061(class_6885<class_1887> exclusiveSet) {
            this.exclusiveSet = Optional.of(exclusiveSet);
            return this;
        }

        public class_1887 method_60060(class_2960 id) {
            return new class_1887(class_2561.method_43471("enchantment." + id.method_12836() + "." + id.method_12832()), definition, exclusiveSet, postAttack);
        }
    }
}
