// Stand-in for Minecraft 1.21.1: block/Block.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;
    /** What the block drops when broken; null drops its own item. */
    private Supplier<? extends class_1935> drop;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        this.method_9590(this.field_10647.method_11664());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    public final class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public class_2248 dropsItem(Supplier<? extends class_1935> drop) {
        this.drop = drop;
        return this;
    }

    public boolean isAirBlock() { return this == class_2246.field_10124; }

    public boolean canPlaceAt(class_2680 state, class_1937 world, class_2338 pos) { return true; }

    @Override public class_1792 method_8389() { return class_1747.forBlock(this); }

    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        return new class_1799(this.method_8389());
    }

    /** This block's drops for the given state. */
    protected List<class_1799> getDrops(class_2680 state) {
        List<class_1799> drops = new ArrayList<>();
        class_1792 item = drop != null ? drop.get().method_8389() : this.method_8389();
        if (item != class_1802.AIR) drops.add(new class_1799(item));
        return drops;
    }

    /**
     * World, position, block entity, entity and tool are all ignored here, unlike Minecraft, which
     * rolls the block's loot table with them.
     */
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool) {
        return state.method_26204().getDrops(state);
    }

    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool) {
        if (world instanceof class_3218 serverWorld) {
            method_9609(state, serverWorld, pos, blockEntity, entity, tool).forEach(stack -> method_9577(world, pos, stack));
            state.method_26180(serverWorld, pos, tool, true);
        }
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (world.field_9236 || stack.method_7960()) return;
        class_243 c = pos.method_46558();
        // The item is spawned at the exact block centre with no game-rule check, unlike Minecraft,
        // which adds a small random offset and honours doTileDrops.
        world.method_8649(new class_1542(world, c.field_1352, c.field_1351, c.field_1350, stack));
    }

    /**
     * This gives one index per block, so every state of a block shares it, unlike Minecraft, which
     * numbers each block state.
     */
    public static int method_9507(class_2680 state) {
        return class_7923.field_41175.method_10206(state.method_26204());
    }

    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
        player.method_7259(class_3468.field_15427.method_14956(this));
        player.method_7344().method_7583(0.005F);
        method_9511(state, world, pos, blockEntity, player, tool);
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        entity.method_5747(fallDistance, 1.0F, world.method_48963().method_48827());
    }

    @Override public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (id == null ? "unregistered" : id) + "}";
    }
}
