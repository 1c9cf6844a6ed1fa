/*
 * Tests pickaxe enchantments. A player holds PICK with one or two enchantments, then breaks stone
 * at AT through mine, uses the item or lets server ticks run. The test then checks block states,
 * dropped items, inventory counts, the tool's damage and components, status effects, the rhythm
 * boss bar and the golem entity. mine places stone before each break, so one position can be mined
 * any number of times in a loop. Where a chance is involved, the world or player generator is
 * fixed first.
 */
package net.galriro.sheldow;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.galriro.sheldow.component.ModDataComponents;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.entity.ModEntities;
import net.galriro.sheldow.entity.custom.GolemMineradorEntity;
import net.galriro.sheldow.util.RhythmTrackerManager;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_1706;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import org.junit.jupiter.api.Test;

/** Mining jobs, each from a block break, an item use or server ticks. */
class MiningTest extends Fixture {
    static final class_1792 PICK = class_1802.field_8377;
    /**
     * Three blocks along x from the spawn point in Fixture.
     */
    static final class_2338 AT = new class_2338(3, 64, 0);

    /** Places stone at the position and breaks it as the player. */
    void mine(class_3222 player, class_2338 pos) {
        game.place(pos, class_2246.field_10340);
        game.breakBlock(player, pos);
    }

    List<class_1792> drops() {
        // Only item types are kept, in the world's entity order; counts are lost, and the List.of
        // comparisons below depend on that order.
        return world.getEntities().stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).getStack().method_7909()).toList();
    }

    @Test
    void portableReactorChargesPerBlockUpToItsCapacityAndShowsItInTheTooltip() {
        class_3222 player = player("Reactor");
        // Starting at 98, three breaks end at exactly 100, the capacity the tooltip shows.
        hold(player, PICK, ModEnchantments.PORTABLE_REACTOR_KEY, 1).method_57379(ModDataComponents.PORTABLE_REACTOR_ENERGY, 98);
        for (int i = 0; i < 3; i++) mine(player, AT);
        class_1799 tool = player.method_6047();
        assertEquals(100, tool.method_57824(ModDataComponents.PORTABLE_REACTOR_ENERGY));
        assertTrue(game.tooltip(tool).stream().anyMatch(line -> line.getString().equals("Energy: 100 / 100")));
    }

    @Test
    void anvilGivesNoResultForAnEnergyBookOnAnItemWithoutReactor() {
        class_3222 player = player("Smith");
        class_1706 anvil = new class_1706(0, player.method_31548());
        // Slot 0 holds the item, slot 1 the book and slot 2 the result; setting a slot recomputes
        // the result, so swapping slot 0 alone flips it.
        anvil.method_7611(0).method_7673(new class_1799(PICK));
        anvil.method_7611(1).method_7673(stack(class_1802.field_8598, ModEnchantments.SMELTER_KEY, 1));
        // A Smelter book on a plain pickaxe gives no result, while the same book on a Portable
        // Reactor pickaxe does.
        assertTrue(anvil.method_7611(2).method_7677().method_7960());
        anvil.method_7611(0).method_7673(stack(PICK, ModEnchantments.PORTABLE_REACTOR_KEY, 1));
        assertFalse(anvil.method_7611(2).method_7677().method_7960());
        anvil.method_7611(0).method_7673(new class_1799(PICK));
        assertTrue(anvil.method_7611(2).method_7677().method_7960());
    }

    @Test
    void hyperSpeedSpendsEnergyAndKeepsHasteForItsDuration() {
        class_3222 player = player("Speedy");
        class_1799 tool = hold(player, PICK, ModEnchantments.HYPER_SPEED_KEY, 1);
        tool.method_57379(ModDataComponents.PORTABLE_REACTOR_ENERGY, 100);
        game.useItem(player, class_1268.field_5808);
        // One use costs 60 energy: 100 down to 40.
        assertEquals(40, tool.method_57824(ModDataComponents.PORTABLE_REACTOR_ENERGY));
        game.tick(300);
        // 300 ticks after the use method_5578 still reads 4; 45 ticks later the effect is gone, so
        // it ends between tick 301 and tick 345.
        assertEquals(4, player.method_6112(class_1294.field_5917).method_5578());
        game.tick(45);
        assertNull(player.method_6112(class_1294.field_5917));
    }

    @Test
    void compactadorTurnsNineIngotsIntoABlockEachTickAndUseTogglesIt() {
        class_3222 player = player("Compactor");
        class_1799 tool = hold(player, PICK, ModEnchantments.COMPACTADOR_KEY, 1);
        player.method_31548().method_7394(new class_1799(class_1802.field_8620, 18));
        game.tick(1);
        // Of 18 field_8620, one tick compacts only nine into one field_8773, leaving nine.
        assertEquals(9, player.method_31548().method_18861(class_1802.field_8620));
        assertEquals(1, player.method_31548().method_18861(class_1802.field_8773));
        // Compaction ran although the test never set COMPACTADOR_ENABLED; after the use sets it
        // false, the next tick leaves the nine alone.
        game.useItem(player, class_1268.field_5808);
        assertFalse(tool.method_57824(ModDataComponents.COMPACTADOR_ENABLED));
        assertEquals("Compactor disabled", player.messages.get(0).getKey().getString());
        // The message reaches the player paired with true.
        assertTrue(player.messages.get(0).getValue());
        game.tick(1);
        assertEquals(9, player.method_31548().method_18861(class_1802.field_8620));
    }

    @Test
    void smelterDropsTheSmeltedItemOfTheMinedBlock() {
        class_3222 player = player("Smelter");
        hold(player, PICK, ModEnchantments.SMELTER_KEY, 1);
        game.place(AT, class_2246.field_10212);
        game.breakBlock(player, AT);
        assertTrue(world.method_8320(AT).method_26215());
        // The mined block leaves air and the only drop is field_8620, not the block's own item;
        // the tool takes 1 damage.
        assertEquals(List.of(class_1802.field_8620), drops());
        assertEquals(1, player.method_6047().getDamage());
    }

    @Test
    void rhythmOfTheEarthBuildsASpeedBonusOnABossBarUntilIdle() {
        class_3222 player = player("Rhythm");
        hold(player, PICK, ModEnchantments.RHYTHM_OF_THE_EARTH_KEY, 3);
        for (int i = 0; i < 5; i++) mine(player, AT);
        // Five breaks at level 3 give a 5% bonus: break speed on stone reads 1.05, and the bar
        // reads +5% at 0.1, so a full bar is ten times this bonus.
        assertEquals(1.05f, player.method_7351(class_2246.field_10340.method_9564()), 1e-6);
        class_3213 bar = RhythmTrackerManager.getBossBar(player.method_5667());
        assertEquals("Ritmo da Terra: +5%", bar.getName().getString());
        assertEquals(0.1f, bar.getPercent(), 1e-6);
        // Fixing the player's generator makes this tick's rolls predictable; clearing particles
        // lets the check below see only the ones from this tick.
        player.field_5974 = fixed(0.0f);
        float exhaustion = player.method_7344().getExhaustion();
        world.particles.clear();
        game.tick(1);
        // While the bonus lasts, each tick adds 0.006 exhaustion and spawns particles.
        assertEquals(exhaustion + 0.006f, player.method_7344().getExhaustion(), 1e-6);
        assertFalse(world.particles.isEmpty());
        game.tick(60);
        // After 61 idle ticks in all, speed is back to 1.0 and the player is off the bar.
        assertEquals(1.0f, player.method_7351(class_2246.field_10340.method_9564()));
        assertFalse(bar.getPlayers().contains(player));
    }

    @Test
    void mineralMagnetPullsOresNextToTheBrokenStoneAndPortableReactorKeepsTheWear() {
        // Runs with the enchantments applied in both orders, and both give the same result. Each
        // pass uses a new player but the same world, and re-placing the blocks overwrites the
        // first pass's result.
        for (boolean reactorFirst : new boolean[] {false, true}) {
            class_3222 player = player("Magnet" + reactorFirst);
            class_1799 tool = hold(player, PICK, reactorFirst ? ModEnchantments.PORTABLE_REACTOR_KEY : ModEnchantments.MINERAL_MAGNET_KEY, 1);
            game.enchant(tool, reactorFirst ? ModEnchantments.MINERAL_MAGNET_KEY : ModEnchantments.PORTABLE_REACTOR_KEY, 1);
            // A 3 by 3 stone floor at y 63 below x 2..4, z -1..1, and a row of five field_10212 at
            // y 64, z 4, x -2..2.
            for (int x = 2; x <= 4; x++) for (int z = -1; z <= 1; z++) game.place(new class_2338(x, 63, z), class_2246.field_10340);
            for (int x = -2; x <= 2; x++) game.place(new class_2338(x, 64, 4), class_2246.field_10212);
            mine(player, AT);
            // After the break, AT holds field_10212 instead of air; in the row one ore remains and
            // the other four positions hold stone.
            assertEquals(class_2246.field_10212, world.method_8320(AT).method_26204());
            int ores = 0, stone = 0;
            for (int x = -2; x <= 2; x++) {
                var block = world.method_8320(new class_2338(x, 64, 4)).method_26204();
                if (block == class_2246.field_10212) ores++;
                if (block == class_2246.field_10340) stone++;
            }
            assertEquals(1, ores);
            assertEquals(4, stone);
            // With both enchantments the tool ends at damage 5 and energy 1 whichever was applied
            // first.
            assertEquals(5, player.method_6047().getDamage());
            assertEquals(1, player.method_6047().method_57824(ModDataComponents.PORTABLE_REACTOR_ENERGY));
        }
    }

    @Test
    void alchemyDropsARandomOverworldOreFromStoneOnItsRoll() {
        class_3222 player = player("Alchemist");
        hold(player, PICK, ModEnchantments.ALCHEMY_KEY, 1);
        world.field_9229 = new class_5819() {
            // bound - 1 picks the last entry whatever the bound, and 0.09 passes the Alchemy roll,
            // so the break drops stone plus field_10013.
            @Override public int method_43048(int bound) { return bound - 1; }
            @Override public float method_43057() { return 0.09f; }
            @Override public double method_43058() { return 0.09f; }
        };
        mine(player, AT);
        assertEquals(List.of(class_2246.field_10340.method_8389(), class_2246.field_10013.method_8389()), drops());
    }

    @Test
    void stoneAssistantSummonsAGolemThatMinesKeepsItsStateAndDropsAll() {
        class_3222 player = player("Assistant");
        hold(player, PICK, ModEnchantments.STONE_ASSISTANT_KEY, 1);
        // Placed once at AT.method_10074() and left in place through the loop.
        game.place(AT.method_10074(), class_2246.field_10340);
        // 99 breaks summon nothing; the 100th summons a golem anchored at AT, and the tool then
        // reads damage 256.
        for (int i = 0; i < 99; i++) mine(player, AT);
        assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof GolemMineradorEntity));
        mine(player, AT);
        GolemMineradorEntity golem = (GolemMineradorEntity) world.getEntities().stream().filter(e -> e instanceof GolemMineradorEntity).findFirst().orElseThrow();
        assertEquals(AT, golem.getAnchorPoint());
        assertEquals(256, player.method_6047().getDamage());
        // Item entities from the breaks are removed so drops() later sees only what the golem
        // leaves.
        world.getEntities().removeIf(e -> e instanceof class_1542);
        game.place(new class_2338(8, 65, 2), class_2246.field_10340);
        // Within 10 ticks the golem mines the stone at (8, 65, 2) and holds it in slot 0.
        game.tick(10);
        assertTrue(world.method_8320(new class_2338(8, 65, 2)).method_26215());
        assertEquals(class_2246.field_10340.method_8389(), golem.method_5438(0).method_7909());
        GolemMineradorEntity loaded = ModEntities.GOLEM_MINERADOR.create(world);
        // The NBT round trip onto a new entity keeps the anchor and resolves the owner to the same
        // player object; the old golem is removed before the copy spawns.
        class_2487 nbt = golem.writeNbt();
        loaded.readNbt(nbt);
        world.getEntities().remove(golem);
        game.spawn(loaded, loaded.method_23317(), loaded.method_23318(), loaded.method_23321());
        assertEquals(AT, loaded.getAnchorPoint());
        assertSame(player, loaded.getOwner());
        // 10 + 2389 ticks after the summon nothing has dropped; on tick 2400 the golem is removed
        // and drops its single stone.
        game.tick(2389);
        assertTrue(drops().isEmpty());
        game.tick(1);
        assertTrue(loaded.isRemoved());
        assertEquals(List.of(class_2246.field_10340.method_8389()), drops());
    }
}
