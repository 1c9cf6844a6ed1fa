/*
 * Drives farming enchantments through the Game from Fixture. A test places blocks and holds an
 * enchanted hoe, then does one of these: uses the hoe on a block, random-ticks a position, plants,
 * lands a player or runs ticks. It then reads the result back from block states, item entities,
 * inventory counts, player position and health, and the hoe's GREAT_HARVEST_USES component. Chance
 * is controlled by swapping world.field_9229 for a fixed generator: rolls here, or forceRolls in
 * Fixture, whose nextInt gives 0.
 */
package net.galriro.sheldow;

import static org.junit.jupiter.api.Assertions.*;

import net.galriro.sheldow.block.ModBlocks;
import net.galriro.sheldow.component.ModDataComponents;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2513;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3222;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import org.junit.jupiter.api.Test;

/** Farming jobs, each from a hoe used on a block, a random tick, a planting or a landing. */
class FarmingTest extends Fixture {
    /**
     * Cast so tests can build a wheat state at a chosen age with method_9828 and read it back with
     * method_9829; 7 is the mature crop used throughout.
     */
    static final class_2302 WHEAT = (class_2302) class_2246.field_10293;

    class_1799 hoe(class_3222 player, class_5321<class_1887> key, int level) {
        // The returned stack is the one put in the hand, so a test can read its components after
        // uses change them.
        return hold(player, new class_1794(new class_1792.class_1793().maxDamage(250)), key, level);
    }

    class_2680 at(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z));
    }

    int count(class_3222 player, class_1792 item) {
        // Adds up the counts of every matching stack in field_7547, giving 0 when none match.
        return player.method_31548().field_7547.stream().filter(s -> s.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }

    /** Float rolls give this value; nextInt gives 1, so the crop's own growth roll fails. */
    void rolls(float value) {
        // The generator stays on the world for the rest of the test, until another rolls or
        // forceRolls call replaces it.
        world.field_9229 = new class_5819() {
            @Override public int method_43048(int bound) { return 1; }
            @Override public float method_43057() { return value; }
            @Override public double method_43058() { return value; }
        };
    }

    @Test
    void greatHarvestHoeHarvestsAndReplantsAMatureCrop() {
        class_3222 player = player("Harvester");
        class_1799 hoe = hoe(player, ModEnchantments.GREAT_HARVEST_PROPHACY_KEY, 1);
        game.place(new class_2338(0, 64, 2), WHEAT.method_9828(7));
        // Using the hoe on a mature crop gives field_5812. The crop reads age 0 again, a
        // field_8861 item entity lies in the world, and the use counter, 0 when absent, goes to 1.
        assertEquals(class_1269.field_5812, game.useItemOnBlock(player, class_1268.field_5808, new class_2338(0, 64, 2)));
        assertEquals(0, WHEAT.method_9829(at(0, 64, 2)));
        assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof class_1542 item && item.getStack().method_31574(class_1802.field_8861)));
        assertEquals(1, hoe.method_57825(ModDataComponents.GREAT_HARVEST_USES, 0));
    }

    @Test
    void greatHarvestEvery120UsesHarvestsAllMatureCropsIntoTheInventoryThenCoolsDown() {
        class_3222 player = player("Prophet");
        class_1799 hoe = hoe(player, ModEnchantments.GREAT_HARVEST_PROPHACY_KEY, 1);
        // At 119, the next use is the 120th, which triggers the wide harvest into the inventory.
        hoe.method_57379(ModDataComponents.GREAT_HARVEST_USES, 119);
        game.place(new class_2338(0, 64, 2), WHEAT.method_9828(7));
        game.place(new class_2338(20, 70, -20), WHEAT.method_9828(7));
        game.place(new class_2338(26, 64, 0), WHEAT.method_9828(7));
        forceRolls(0.0f);
        game.useItemOnBlock(player, class_1268.field_5808, new class_2338(0, 64, 2));
        // The crop at (20, 70, -20) is harvested while the one at (26, 64, 0) keeps age 7, so the
        // wide harvest reaches the first and not the second.
        assertEquals(0, WHEAT.method_9829(at(20, 70, -20)));
        assertEquals(7, WHEAT.method_9829(at(26, 64, 0)));
        // One seed is kept back for replanting; the rest is doubled on the roll.
        assertEquals(2, count(player, class_1802.field_8861));
        assertEquals(0, count(player, class_1802.field_8317));
        assertEquals(0, hoe.method_57825(ModDataComponents.GREAT_HARVEST_USES, 0));
        game.place(new class_2338(0, 64, 2), WHEAT.method_9828(7));
        game.useItemOnBlock(player, class_1268.field_5808, new class_2338(0, 64, 2));
        // A use straight after the wide harvest is not counted while the cooldown runs; after
        // 23000 ticks a use counts again and the counter reads 1.
        assertEquals(0, hoe.method_57825(ModDataComponents.GREAT_HARVEST_USES, 0));
        game.tick(23000);
        game.place(new class_2338(0, 64, 2), WHEAT.method_9828(7));
        game.useItemOnBlock(player, class_1268.field_5808, new class_2338(0, 64, 2));
        assertEquals(1, hoe.method_57825(ModDataComponents.GREAT_HARVEST_USES, 0));
    }

    @Test
    void saciPerereHoeOnALogTeleportsOntoLeavesAhead() {
        class_3222 player = player("Saci");
        hoe(player, ModEnchantments.SACI_PERERE_KEY, 2);
        // Yaw -90 faces +x, toward the log at x = 1 and the leaves at x = 32.
        player.setRotation(-90, 0);
        game.place(new class_2338(1, 64, 0), class_2246.field_10431);
        game.place(new class_2338(32, 70, -2), class_2246.field_10503);
        assertEquals(class_1269.field_5812, game.useItemOnBlock(player, class_1268.field_5808, new class_2338(1, 64, 0)));
        // The player ends centred on top of the leaf block at (32, 70, -2): x 32 + 0.5 = 32.5, y
        // 70 + 1 = 71, z -2 + 0.5 = -1.5.
        assertEquals(32.5, player.method_23317());
        assertEquals(71, player.method_23318());
        assertEquals(-1.5, player.method_23321());
    }

    @Test
    void fertilizerHoeTillsModFarmlandWhereCropsGrowFasterUntrampledAndMoist() {
        class_3222 player = player("Farmer");
        hoe(player, ModEnchantments.FERTILIZER_KEY, 2);
        class_2338 soil = new class_2338(0, 63, 3);
        game.place(soil, class_2246.field_10566);
        game.useItemOnBlock(player, class_1268.field_5808, soil);
        assertTrue(at(0, 63, 3).method_27852(ModBlocks.MOD_FARMLAND));
        assertEquals(2, at(0, 63, 3).method_11654(ModBlocks.FERTILIZER_LEVEL));
        assertTrue(game.plant(soil.method_10084(), WHEAT));
        // With the crop's own roll failing, growth comes from the farmland. At level 2 a float of
        // 0.29 adds one age and 0.3 adds none, so the extra roll passes below a threshold between
        // the two.
        rolls(0.29f);
        game.randomTick(soil.method_10084());
        assertEquals(1, WHEAT.method_9829(at(0, 64, 3)));
        rolls(0.3f);
        game.randomTick(soil.method_10084());
        assertEquals(1, WHEAT.method_9829(at(0, 64, 3)));
        // The same 10-block landing tramples level-0 farmland in the next test; at level 2 the
        // soil stays.
        forceRolls(0.0f);
        game.land(player, soil, 10.0f);
        assertTrue(at(0, 63, 3).method_27852(ModBlocks.MOD_FARMLAND));
        // Fall damage still applies: a 10-block fall takes 10 - 3 = 7 health, leaving 13 of 20.
        assertEquals(13f, player.method_6032());
        // The water is 4 blocks off in both x and z and one block above the soil; one random tick
        // of the soil sets field_12510 to 7.
        game.place(new class_2338(4, 64, 7), class_2246.field_10382);
        game.randomTick(soil);
        assertEquals(7, at(0, 63, 3).method_11654(class_2741.field_12510));
    }

    @Test
    void modFarmlandRulesForStemsUnfertilizedSoilAndDryness() {
        class_2513 stem = new class_2513(class_4970.class_2251.plain());
        class_2338 soil = new class_2338(5, 63, 5);
        game.place(soil, ModBlocks.MOD_FARMLAND.method_9564().method_11657(ModBlocks.FERTILIZER_LEVEL, 1));
        assertTrue(game.plant(soil.method_10084(), stem));
        rolls(0.1f);
        game.randomTick(soil.method_10084());
        // With rolls at 0.1, one random tick on level-1 soil brings the stem's field_12550 to 1.
        assertEquals(1, at(5, 64, 5).method_11654(class_2741.field_12550));
        // Level 0 gives no extra roll and is trampled like plain farmland.
        game.place(soil, ModBlocks.MOD_FARMLAND.method_9564());
        // The same 0.1 rolls, nextInt still 1, now leave the stem at 1.
        game.randomTick(soil.method_10084());
        assertEquals(1, at(5, 64, 5).method_11654(class_2741.field_12550));
        forceRolls(0.0f);
        game.land(player("Stomper"), soil, 10.0f);
        // field_10566 is the block the Fertilizer hoe tilled in the test above.
        assertTrue(at(5, 63, 5).method_27852(class_2246.field_10566));
        // Bare soil far from water dries back to dirt.
        game.place(soil, ModBlocks.MOD_FARMLAND.method_9564().method_11657(ModBlocks.FERTILIZER_LEVEL, 3));
        // With field_10124 above it, a random tick of the soil itself reverts it even at level 3.
        game.place(soil.method_10084(), class_2246.field_10124);
        game.randomTick(soil);
        assertTrue(at(5, 63, 5).method_27852(class_2246.field_10566));
    }
}
