// Stand-in for Minecraft 1.21.1: screen/ForgingScreenHandler (two inputs and a result).
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1263 input = new SimpleInventory(2, () -> this.method_7609(this.input));
    protected final class_1263 output = new SimpleInventory(1, () -> {});

    protected class_4861(int syncId) {
        super(null, syncId);
        addSlot(new class_1735(input, 0));
        addSlot(new class_1735(input, 1));
        addSlot(new class_1735(output, 0));
    }

    public abstract void method_24928();

    @Override public void method_7609(class_1263 inventory) {
        if (inventory == input) method_24928();
        super.method_7609(inventory);
    }

    /**
     * Always true here, while the game's forging handler checks the block at its position and the
     * player's reach.
     */
    @Override public boolean method_7597(class_1657 player) { return true; }
}
