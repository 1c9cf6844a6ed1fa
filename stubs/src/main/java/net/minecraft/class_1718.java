// Stand-in for Minecraft 1.21.1: screen/EnchantmentScreenHandler.
package net.minecraft;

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
        this.seed = playerInventory.getPlayer() == null ? 0 : playerInventory.getPlayer().field_5974.method_43048(Integer.MAX_VALUE);
        this.addSlot(new class_1735(inventory, 0));
        this.addSlot(new class_1735(inventory, 1));
    }

    public class_1263 getInventory() { return inventory; }

    public int method_17413() { return seed; }

    /** Applies the chosen offer to the stack in slot 0. */
    @Override
    public boolean method_7604(class_1657 player, int id) {
        class_1799 stack = method_7611(0).method_7677();
        if (id < 0 || id > 2 || stack.method_7960() || field_7812[id] < 0) return false;
        context.method_17393((world, pos) -> {
            class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);
            class_9304.class_9305 builder = new class_9304.class_9305(stack.method_58657());
            builder.method_57550(registry.method_47983(registry.get(field_7812[id])), field_7810[id]);
            stack.method_57379(class_9334.field_49633, builder.method_57549());
        });
        return true;
    }

    @Override public boolean method_7597(class_1657 player) { return true; }
}
