/*
 * Defines a mining golem with a 27-slot inventory that counts down a two-minute lifetime on the
 * server. On expiry it scatters its inventory, plays a sound and removes itself. Its mining goal
 * scans a box around the anchor point for a fixed set of weak blocks, breaks them nearest first
 * and passes every drop to insertStack, which merges, fills an empty slot and spills the rest into
 * the world. The owner is kept only as a UUID and looked up on demand; lifetime, owner, anchor and
 * inventory are saved to and read from NBT. Without an anchor the golem never mines.
 */
package net.galriro.sheldow.entity.custom;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1394;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class GolemMineradorEntity extends class_1314 implements class_1263 {

    /**
     * 2400 ticks, which is two minutes at the standard 20 ticks per second.
     */
    private static final int DEFAULT_LIFETIME_TICKS = 20 * 60 * 2; // 2 minutos
    private static final int INVENTORY_SIZE = 27;

    /**
     * Decremented once per server tick and saved to NBT, so a reloaded golem resumes with the time
     * it had left.
     */
    private int ticksRemaining = DEFAULT_LIFETIME_TICKS;
    private @Nullable UUID ownerUuid;
    private @Nullable class_2338 anchorPoint;
    /**
     * A fixed-size list prefilled with empty stacks; slots are replaced or emptied but the list
     * always keeps 27 entries.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);

    public GolemMineradorEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5971(); // Impede o despawn natural
    }

    /**
     * Starts from the base mob attribute set and overrides four of its values; ModEntities
     * registers the result as this type's defaults.
     */
    public static class_5132.class_5133 createGolemMineradorAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 0.45)
                .method_26868(class_5134.field_23721, 10.0)
                .method_26868(class_5134.field_23718, 1.0);
    }

    @Override
    protected void method_5959() {
        // Prioridades de Comportamento
        this.field_6201.method_6277(0, new class_1347(this));
        // Lower numbers take precedence, so mining at 1 outranks wandering at 2. The goal scans 15
        // blocks out horizontally and 4 layers up from the anchor, with speed factor 1.0.
        this.field_6201.method_6277(1, new MineWeakBlocksGoal(this, 15, 4, 1.0));
        this.field_6201.method_6277(2, new class_1394(this, 0.8)); // Vaga se não houver nada para minerar
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Client copies skip the countdown, so only the server decides expiry. Example: a new
        // golem reaches 0 on its 2400th server tick and despawns in that tick.
        if (!this.method_37908().field_9236) {
            // Lógica de Tempo de Vida
            if (--ticksRemaining <= 0) {
                this.despawn();
            }
        }
    }

    private void despawn() {
        // Dropa todo o inventário antes de desaparecer
        class_1264.method_5451(this.method_37908(), this.method_24515(), this);
        this.method_5783(class_3417.field_15222, 1.0f, 1.0f);
        this.method_31472();
    }

    // Getters e Setters para a IA
    public void setOwner(@Nullable class_1657 player) {
        // Only the UUID is stored, so the owner entity is looked up again on each getOwner call.
        this.ownerUuid = player != null ? player.method_5667() : null;
    }

    @Nullable
    public class_1309 getOwner() {
        // The UUID is looked up in the golem's current world; if nothing is found, or the lookup
        // throws IllegalArgumentException, the result is null.
        if (this.ownerUuid == null) {
            return null;
        }
        try {
            return this.method_37908().method_18470(this.ownerUuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public void setAnchorPoint(@Nullable class_2338 pos) {
        // Stored as an immutable copy, so a mutable position passed in cannot later move the
        // anchor.
        this.anchorPoint = pos != null ? pos.method_10062() : null;
    }

    @Nullable
    public class_2338 getAnchorPoint() {
        return anchorPoint;
    }

    // Implementação da Interface Inventory
    @Override public int method_5439() { return inventory.size(); }
    @Override public boolean method_5442() { return inventory.stream().allMatch(class_1799::method_7960); }
    @Override public class_1799 method_5438(int slot) { return inventory.get(slot); }
    @Override public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(inventory, slot, amount); }
    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(inventory, slot); }
    @Override public void method_5447(int slot, class_1799 stack) { inventory.set(slot, stack); }
    @Override public void method_5431() {}
    /**
     * Every player is reported as unable to use this inventory.
     */
    @Override public boolean method_5443(class_1657 player) { return false; }
    /**
     * Clearing resets each slot to the empty stack, keeping all 27 slots.
     */
    @Override public void method_5448() { inventory.clear(); }

    /**
     * Works on a copy, so the caller's stack is never changed. The first pass tops up matching
     * slots and the second puts what is left in the first empty slot. Anything still left spawns
     * as an item at the golem's position.
     */
    public void insertStack(class_1799 stack) {
        if (stack.method_7960()) return;
        class_1799 remainingStack = stack.method_7972();

        for (int i = 0; i < this.method_5439() && !remainingStack.method_7960(); i++) {
            class_1799 stackInSlot = this.method_5438(i);
            if (!stackInSlot.method_7960() && class_1799.method_31577(stackInSlot, remainingStack)) {
                // Example: adding 20 items to a slot holding 60 with a max of 64 moves 4 and
                // leaves 16 for later slots or the next pass.
                int amountToTransfer = Math.min(remainingStack.method_7947(), stackInSlot.method_7914() - stackInSlot.method_7947());
                if (amountToTransfer > 0) {
                    stackInSlot.method_7933(amountToTransfer);
                    remainingStack.method_7934(amountToTransfer);
                }
            }
        }

        for (int i = 0; i < this.method_5439() && !remainingStack.method_7960(); i++) {
            if (this.method_5438(i).method_7960()) {
                // The whole remainder goes into the first empty slot found; setting its count to 0
                // empties it and ends the loop.
                this.method_5447(i, remainingStack.method_7972());
                remainingStack.method_7939(0);
            }
        }

        // Reached only when every slot is occupied and none of the matching slots had room.
        if (!remainingStack.method_7960()) {
            class_1542 itemEntity = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), remainingStack);
            this.method_37908().method_8649(itemEntity);
        }
    }

    // Salvando e Carregando NBT
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("TicksRemaining", this.ticksRemaining);
        if (this.ownerUuid != null) nbt.method_25927("Owner", this.ownerUuid);
        // The owner and the anchor are written only when set; the anchor is packed into one long
        // and unpacked with the matching decoder on load.
        if (this.anchorPoint != null) nbt.method_10544("AnchorPoint", this.anchorPoint.method_10063());
        class_1262.method_5426(nbt, this.inventory, this.method_56673());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.ticksRemaining = nbt.method_10550("TicksRemaining");
        // Owner and anchor overwrite the fields only when their keys exist, so a missing key
        // leaves the field as it was.
        if (nbt.method_25928("Owner")) this.ownerUuid = nbt.method_25926("Owner");
        if (nbt.method_10545("AnchorPoint")) this.anchorPoint = class_2338.method_10092(nbt.method_10537("AnchorPoint"));
        class_1262.method_5429(nbt, this.inventory, this.method_56673());
    }

    // --- IA de Mineração Customizada ---
    static class MineWeakBlocksGoal extends class_1352 {
        private final GolemMineradorEntity golem;
        private final int horizontalRadius;
        private final int verticalHeight;
        private final double speed;
        /**
         * A target within 10 blocks (100 when squared) is mined without moving closer.
         */
        private final int miningReach = 10;
        private int miningTickCounter = 1;
        /**
         * Filled nearest-to-anchor first by buildAndSortQueue and drained one position at a time
         * in tick.
         */
        private final Queue<class_2338> targetQueue = new LinkedList<>();
        private @Nullable class_2338 currentTarget;

        public MineWeakBlocksGoal(GolemMineradorEntity golem, int horizontalRadius, int verticalHeight, double speed) {
            this.golem = golem;
            this.horizontalRadius = horizontalRadius;
            this.verticalHeight = verticalHeight;
            this.speed = speed;
            // Claiming these three controls keeps lower-priority goals that need any of them, such
            // as wandering, from running while mining is active.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406, class_1352.class_4134.field_18407));
        }

        @Override
        public boolean method_6264() {
            // The scan runs only while navigation is idle, so a golem that is still following a
            // path does not rescan.
            if (!this.golem.method_5942().method_6357()) return false;
            buildAndSortQueue();
            // With no anchor the queue stays empty, because stop clears it, so the goal cannot
            // start.
            return !this.targetQueue.isEmpty();
        }

        @Override
        public boolean method_6266() {
            // Keeps running until the queue is drained and the last target is handled, or until
            // the golem dies.
            return (this.currentTarget != null || !this.targetQueue.isEmpty()) && this.golem.method_5805();
        }

        @Override
        public void method_6269() {
            this.miningTickCounter = 0;
        }

        @Override
        public void method_6268() {
            if (this.currentTarget == null) {
                this.currentTarget = this.targetQueue.poll();
                if (this.currentTarget == null) return;
            }

            class_2338 target = this.currentTarget;
            this.golem.method_5988().method_20248(target.method_10263() + 0.5, target.method_10264() + 0.5, target.method_10260() + 0.5);
            // The squared distance from the golem to the block's center is compared with the
            // squared reach, so no square root is needed.
            double distanceSq = this.golem.method_19538().method_1025(target.method_46558());

            if (distanceSq <= this.miningReach * this.miningReach) {
                this.golem.method_5942().method_6340();
                this.miningTickCounter++;
                // start and mineBlock leave the counter at 0, so the increment makes it 1 and the
                // block is mined on the first tick it is in reach.
                if (this.miningTickCounter >= 1) {
                    mineBlock(target);
                }
            } else {
                // Out of reach, the path is issued again on every tick toward the block's x and z
                // center at the block's own y.
                this.miningTickCounter = 0;
                // Passa as coordenadas diretamente para o navigate
                this.golem.method_5942().method_6337(target.method_10263() + 0.5, target.method_10264(), target.method_10260() + 0.5, this.speed);
            }
        }

        @Override
        public void method_6270() {
            // Stopping forgets the whole queue, so the next start rebuilds it from a fresh scan.
            this.golem.method_5942().method_6340();
            this.targetQueue.clear();
            this.currentTarget = null;
            this.miningTickCounter = 0;
        }

        private void mineBlock(@Nullable class_2338 target) {
            if (target == null) return;
            class_1937 world = this.golem.method_37908();
            // The block is read again because it may have changed since the scan; a block that is
            // no longer weak is skipped, but the target is still cleared.
            class_2680 blockState = world.method_8320(target);
            if (isWeakBlock(blockState)) {
                // Drops are computed before the block is removed, with the golem's main-hand item
                // as the tool; the cast assumes the goal runs in the server world.
                List<class_1799> drops = class_2248.method_9609(blockState, (class_3218) world, target, world.method_8321(target), this.golem, this.golem.method_6047());
                // Evento 2001: partículas e som de bloco quebrado
                world.method_20290(2001, target, class_2248.method_9507(blockState));
                // Flag 3 both notifies neighbours and sends the change to clients.
                world.method_8652(target, class_2246.field_10124.method_9564(), 3);
                // Each drop goes through insertStack, so anything that does not fit spills into
                // the world.
                drops.forEach(this.golem::insertStack);
            }
            // Cleared whether or not the block broke, so the next tick polls a new target.
            this.currentTarget = null;
            this.miningTickCounter = 0;
        }

        private void buildAndSortQueue() {
            class_2338 anchor = this.golem.getAnchorPoint();
            // Returning here leaves the existing queue untouched.
            if (anchor == null) return;

            List<class_2338> allTargets = new ArrayList<>();
            // The box spans the anchor's x and z plus or minus the radius, and from the anchor's
            // level up to verticalHeight minus 1 above it.
            class_2338 startPos = anchor.method_10069(-this.horizontalRadius, 0, -this.horizontalRadius);
            class_2338 endPos = anchor.method_10069(this.horizontalRadius, this.verticalHeight - 1, this.horizontalRadius);

            // With radius 15 and height 4 this visits 31 times 31 times 4, or 3844, positions; the
            // visited positions are mutable, so each match is copied before it is stored.
            class_2338.method_10097(startPos, endPos).forEach(pos -> {
                if (isWeakBlock(this.golem.method_37908().method_8320(pos))) {
                    allTargets.add(pos.method_10062());
                }
            });

            // Sorted by squared distance to the anchor: from anchor 0,64,0, block 1,64,0 at
            // distance 1 comes before 0,65,2 at distance 5.
            allTargets.sort(Comparator.comparingDouble(pos -> pos.method_10262(anchor)));
            this.targetQueue.clear();
            this.targetQueue.addAll(allTargets);
        }

        private boolean isWeakBlock(class_2680 state) {
            // A block counts as weak when it is one of eight listed blocks or carries one block
            // tag; both the scan and mineBlock use this same test.
            return state.method_27852(class_2246.field_10340) ||
                    state.method_27852(class_2246.field_10566) ||
                    state.method_27852(class_2246.field_10418) ||
                    state.method_27852(class_2246.field_27120) ||
                    state.method_27852(class_2246.field_10212) ||
                    state.method_27852(class_2246.field_29219) ||
                    state.method_27852(class_2246.field_29221) ||
                    state.method_27852(class_2246.field_29027) ||
                    state.method_26164(class_3481.field_25806);
        }
    }
}
