// Stand-in for Minecraft 1.21.1: component/type/ItemEnchantmentsComponent.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Has no tooltip visibility flag, unlike the game's component.
 */
public final class class_9304 {
    public static final class_9304 DEFAULT = new class_9304(Map.of());
    private final Map<class_6880<class_1887>, Integer> levels;

    /**
     * There is no level check here; the game throws for levels outside 0 to 255.
     */
    private class_9304(Map<class_6880<class_1887>, Integer> levels) {
        this.levels = Collections.unmodifiableMap(new LinkedHashMap<>(levels));
    }

    public Set<class_6880<class_1887>> method_57534() { return levels.keySet(); }

    /**
     * Scans the entries with method_55838 instead of the game's direct map lookup.
     */
    public int method_57536(class_6880<class_1887> enchantment) {
        for (Map.Entry<class_6880<class_1887>, Integer> e : levels.entrySet()) {
            if (e.getKey().method_55838(enchantment)) return e.getValue();
        }
        return 0;
    }

    public boolean isEmpty() { return levels.isEmpty(); }

    public Map<class_6880<class_1887>, Integer> asMap() { return levels; }

    @Override public boolean equals(Object o) { return o instanceof class_9304 c && c.levels.equals(levels); }
    @Override public int hashCode() { return levels.hashCode(); }
    @Override public String toString() { return "ItemEnchantments" + levels; }

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>();

        public class_9305(class_9304 from) {
            levels.putAll(from.levels);
        }

        public void method_57550(class_6880<class_1887> enchantment, int level) {
            if (level > 0) levels.merge(enchantment, level, Math::max);
        }

        public void method_57548(Predicate<class_6880<class_1887>> predicate) {
            levels.keySet().removeIf(predicate);
        }

        public class_9304 method_57549() {
            return new class_9304(levels);
        }
    }
}
