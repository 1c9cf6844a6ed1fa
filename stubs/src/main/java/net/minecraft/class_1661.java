// Stand-in for Minecraft 1.21.1: entity/player/PlayerInventory.
package net.minecraft;

import java.util.function.Predicate;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    private final class_2371<class_1799> armor = class_2371.method_10213(4, class_1799.field_8037);
    private final class_2371<class_1799> offHand = class_2371.method_10213(1, class_1799.field_8037);
    private final class_1657 player;
    public int selectedSlot;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    public class_1657 getPlayer() { return player; }

    class_1799 getEquipped(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> field_7547.get(selectedSlot);
            case OFFHAND -> offHand.get(0);
            case FEET -> armor.get(0);
            case LEGS -> armor.get(1);
            case CHEST -> armor.get(2);
            case field_6169 -> armor.get(3);
        };
    }

    void setEquipped(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> field_7547.set(selectedSlot, stack);
            case OFFHAND -> offHand.set(0, stack);
            case FEET -> armor.set(0, stack);
            case LEGS -> armor.set(1, stack);
            case CHEST -> armor.set(2, stack);
            case field_6169 -> armor.set(3, stack);
        }
    }

    public int method_7376() {
        for (int i = 0; i < field_7547.size(); i++) if (field_7547.get(i).method_7960()) return i;
        return -1;
    }

    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        for (class_1799 slot : field_7547) {
            // Only the 36 main slots take the stack; the game's insertStack tries the selected
            // slot and then the offhand first.
            if (!slot.method_7960() && class_1799.method_31577(slot, stack) && slot.method_7947() < slot.method_7914()) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(moved);
                stack.method_7934(moved);
                if (stack.method_7960()) return true;
            }
        }
        int empty = method_7376();
        if (empty < 0) return false;
        field_7547.set(empty, stack.method_7972());
        stack.method_7939(0);
        return true;
    }

    /**
     * Only the main slots are searched and the crafting inventory is ignored; the game also checks
     * armor, offhand, the cursor stack and that inventory, and with maxCount 0 it counts matches
     * without removing them.
     */
    public int method_29280(Predicate<class_1799> shouldRemove, int maxCount, class_1263 craftingInventory) {
        int removed = 0;
        for (class_1799 slot : field_7547) {
            if (removed >= maxCount) break;
            if (!slot.method_7960() && shouldRemove.test(slot)) {
                int take = Math.min(maxCount - removed, slot.method_7947());
                slot.method_7934(take);
                removed += take;
            }
        }
        return removed;
    }

    /**
     * Gives 36 here, where the game also counts armor and offhand, for 41 slots.
     */
    @Override public int method_5439() { return field_7547.size(); }
    @Override public boolean method_5442() { return field_7547.stream().allMatch(class_1799::method_7960); }
    @Override public class_1799 method_5438(int slot) { return field_7547.get(slot); }
    @Override public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(field_7547, slot, amount); }
    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(field_7547, slot); }
    @Override public void method_5447(int slot, class_1799 stack) { field_7547.set(slot, stack); }
    @Override public void method_5431() {}
    /**
     * Identity only in this stub; the game instead checks that its own player is not removed and
     * that the given player is within 8 blocks.
     */
    @Override public boolean method_5443(class_1657 player) { return player == this.player; }
    @Override public void method_5448() { field_7547.clear(); }
}
