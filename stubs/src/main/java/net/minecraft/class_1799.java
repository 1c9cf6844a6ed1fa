// Stand-in for Minecraft 1.21.1: item/ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps damage in a field instead of a data component, so the component map never holds it.
 */
public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }

    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.AIR || count <= 0; }

    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { if (this != field_8037) this.count = count; }
    public void method_7933(int amount) { method_7939(count + amount); }
    public void method_7934(int amount) { method_7933(-amount); }

    public int method_7914() { return method_7960() ? 64 : item.getMaxCount(); }
    public int method_7936() { return method_7960() ? 0 : item.getMaxDamage(); }
    public int getDamage() { return damage; }

    public boolean method_7923() {
        return method_7914() == 1 && method_7936() > 0 && !method_7942();
    }

    public boolean method_7942() { return !method_58657().isEmpty(); }

    public boolean method_31574(class_1792 other) { return method_7909() == other; }

    /**
     * Ignores Unbreaking and sends no break status; a broken stack here also has its damage reset
     * to 0, which Minecraft does not do.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (method_7936() <= 0 || amount <= 0) return;
        if (entity instanceof class_1657 player && player.method_7337()) return;
        damage += amount;
        if (damage >= method_7936()) {
            method_7934(1);
            damage = 0;
        }
    }

    /** postMine: a mining tool wears its damage per block, 1, on a block that is not instant to break (none is here). */
    public void method_7952(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner) {
        if (item instanceof class_1810 || item instanceof class_1743 || item instanceof class_1794) method_7970(1, miner, class_1304.field_6173);
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    @Nullable @Override
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_57379(class_9331<? super T> type, @Nullable T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public class_9304 method_58657() { return method_57825(class_9334.field_49633, class_9304.DEFAULT); }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.damage == b.damage && a.components.equals(b.components);
    }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
