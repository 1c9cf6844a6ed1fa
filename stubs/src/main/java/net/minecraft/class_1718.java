// Stand-in for Minecraft 1.21.1: screen/EnchantmentScreenHandler.
package net.minecraft;

import java.util.List;

public class class_1718 extends class_1703 {
    public final int[] field_7808 = new int[3];
    public final int[] field_7812 = {-1, -1, -1};
    public final int[] field_7810 = {-1, -1, -1};
    private final class_1263 inventory = new SimpleInventory(2, () -> this.method_7609(this.getInventory()));
    private final class_3914 context;
    private final int seed;

    public class_1718(int syncId, class_1661 playerInventory, class_3914 context) {
        super(null, syncId);
        this.context = context;
        // Taken from a random number at creation, not from the player's stored enchanting seed as
        // in the game.
        this.seed = playerInventory.getPlayer() == null ? 0 : playerInventory.getPlayer().field_5974.method_43048(Integer.MAX_VALUE);
        this.addSlot(new class_1735(inventory, 0));
        this.addSlot(new class_1735(inventory, 1));
    }

    public class_1263 getInventory() { return inventory; }

    public int method_17413() { return seed; }

    /** The game's click: id+1 lapis and enough levels, then the rolled list is applied and id+1 lapis and levels are taken. */
    @Override
    public boolean method_7604(class_1657 player, int id) {
        if (id < 0 || id > 2) return false;
        class_1799 stack = inventory.method_5438(0);
        class_1799 lapis = inventory.method_5438(1);
        int cost = id + 1;
        if (lapis.method_7947() < cost && !player.method_7337()) return false;
        if (field_7808[id] <= 0 || stack.method_7960() || (player.field_7520 < cost || player.field_7520 < field_7808[id]) && !player.method_7337()) return false;
        context.method_17393((world, pos) -> {
            List<class_1889> list = method_7637(world.method_30349(), stack, id, field_7808[id]);
            if (list.isEmpty()) return;
            // Unlike the game, the seed is not re-rolled here and no stat is counted, so the same
            // offer repeats.
            player.field_7520 = Math.max(0, player.field_7520 - cost);
            class_1799 result = stack.method_31574(class_1802.field_8529) ? new class_1799(class_1802.field_8598) : stack;
            class_9304.class_9305 builder = new class_9304.class_9305(result.method_58657());
            for (class_1889 entry : list) builder.method_57550(entry.field_9093, entry.field_9094);
            result.method_57379(class_9334.field_49633, builder.method_57549());
            inventory.method_5447(0, result);
            if (!player.method_7337()) lapis.method_7934(cost);
            inventory.method_5431();
        });
        return true;
    }

    /** The game's re-roll: one entry from #minecraft:in_enchanting_table, with a random seeded by the seed plus the slot. */
    private List<class_1889> method_7637(class_5455 registryManager, class_1799 stack, int slot, int level) {
        class_5819 random = class_5819.method_43049(seed + slot);
        List<class_1889> list = class_1890.method_8229(level, stack, registryManager.method_30530(class_7924.field_41265).named(class_9636.field_51547).method_40239());
        // Only one entry is kept here, while the game may add more by chance.
        return list.isEmpty() ? List.of() : List.of(list.get(random.method_43048(list.size())));
    }

    @Override public boolean method_7597(class_1657 player) { return true; }
}
