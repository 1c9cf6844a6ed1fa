// Stand-in for Minecraft 1.21.1: inventory/Inventories.
package net.minecraft;

import java.util.List;

public class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        if (slot < 0 || slot >= stacks.size() || stacks.get(slot).method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 from = stacks.get(slot);
        class_1799 split = from.method_7972();
        int taken = Math.min(amount, from.method_7947());
        split.method_7939(taken);
        from.method_7934(taken);
        return split;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        if (slot < 0 || slot >= stacks.size()) return class_1799.field_8037;
        return stacks.set(slot, class_1799.field_8037);
    }

    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        List<class_2487> items = new java.util.ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            if (stack.method_7960()) continue;
            class_2487 entry = new class_2487();
            // Slot is an int here, not vanilla's byte, and only id and count are written, so item
            // components are lost.
            entry.method_10569("Slot", i);
            entry.putString("id", class_7923.field_41178.method_10221(stack.method_7909()).toString());
            entry.method_10569("count", stack.method_7947());
            items.add(entry);
        }
        nbt.putList("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (class_2487 entry : nbt.getList("Items")) {
            int slot = entry.method_10550("Slot");
            class_1792 item = class_7923.field_41178.get(class_2960.method_60654(entry.getString("id")));
            if (slot >= 0 && slot < stacks.size() && item != null) stacks.set(slot, new class_1799(item, entry.method_10550("count")));
        }
    }
}
