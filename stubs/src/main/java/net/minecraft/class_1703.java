// Stand-in for Minecraft 1.21.1: screen/ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    @Nullable private final class_3917<?> type;
    public final int syncId;
    private final List<class_1735> slots = new ArrayList<>();

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    @Nullable public class_3917<?> getType() { return type; }

    protected class_1735 addSlot(class_1735 slot) {
        // Unlike vanilla, the slot's id is not set to its index here.
        slots.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) { return slots.get(index); }

    public void method_7609(class_1263 inventory) { method_7623(); }

    /**
     * Empty in this stub, while vanilla sends changed slots and properties to the listening
     * players.
     */
    public void method_7623() {}

    public boolean method_7604(class_1657 player, int id) { return false; }

    public abstract boolean method_7597(class_1657 player);

    protected static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) {
        return context.get((world, pos) -> world.method_8320(pos).method_27852(block)
                && player.method_19538().method_1025(pos.method_46558()) <= 64.0, true);
    }
}
