/*
 * Checks passive enchantments that act on an attack, a kill or each tick. Each test equips a
 * player, uses forceRolls to pin random chances where they matter, attacks or ticks, and checks
 * positions, velocities, health or placed blocks. The tests share the inherited game and world, so
 * entities found by scanning world.getEntities include all spawned in that test.
 */
package net.galriro.sheldow;

import static org.junit.jupiter.api.Assertions.*;

import net.galriro.sheldow.effect.ModStatusEffects;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6089;
import org.junit.jupiter.api.Test;

/** Combat jobs of passive enchantments that act on a player's attack, kill or tick. */
class CombatPassivesTest extends Fixture {
    @Test
    void teslaCoilStrikesLightningAndDisarmsAPlayerTarget() {
        class_3222 player = player("Tesla");
        hold(player, class_1802.field_8377, ModEnchantments.TESLA_COIL_KEY, 1);
        class_3222 target = player("TeslaTarget");
        class_1799 diamond = new class_1799(class_1802.field_8477);
        target.method_6122(class_1268.field_5808, diamond);
        // A roll of 0.0 is below Tesla Coil's 25% chance. A roll of 0.25 fails, as the last test
        // shows.
        forceRolls(0.0f);
        game.attack(player, target);
        class_1538 bolt = (class_1538) world.getEntities().stream().filter(class_1538.class::isInstance).findFirst().orElseThrow();
        assertEquals(target.method_19538(), bolt.method_19538());
        // The dropped item holds the same stack instance the target was holding (identity, not
        // equality), and the target's main hand is left empty.
        assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof class_1542 item && item.getStack() == diamond));
        assertTrue(target.method_6047().method_7960());
    }

    @Test
    void glowingMarksTheTargetAndAHeldItemCarriesALight() {
        class_3222 player = player("Glower");
        hold(player, class_1802.field_8377, ModEnchantments.GLOWING_KEY, 2);
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        game.attack(player, zombie);
        // A level 2 Glowing hit gives the target 1200 ticks of glowing.
        assertEquals(1200, zombie.method_6112(class_1294.field_5912).getDuration());

        class_2338 start = new class_2338(0, 64, 0), moved = new class_2338(3, 64, 0);
        game.tick(1);
        // The light block sits at the player's block and reads 10 for the checked property. It
        // follows the player one tick after a move and is removed from the old spot.
        assertEquals(10, world.method_8320(start).method_11654(class_6089.field_31187));
        player.method_23327(3.5, 64, 0.5);
        game.tick(1);
        assertTrue(world.method_8320(start).method_26215());
        assertTrue(world.method_8320(moved).method_27852(class_2246.field_31037));
        class_1799 item = player.method_6047();
        // Emptying the main hand removes the light on the next tick; giving the item back restores
        // it.
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        game.tick(1);
        assertTrue(world.method_8320(moved).method_26215());
        player.method_6122(class_1268.field_5808, item);
        game.tick(1);
        assertTrue(world.method_8320(moved).method_27852(class_2246.field_31037));
        // Through a portal the light leaves the old world with the player.
        var worlds = game.server.method_3738().iterator();
        worlds.next();
        class_3218 nether = worlds.next();
        player.method_14251(nether, 3.5, 64, 0.5, 0, 0);
        game.tick(1);
        assertTrue(world.method_8320(moved).method_26215());
        assertTrue(nether.method_8320(moved).method_27852(class_2246.field_31037));
        // Disconnecting removes the light right away, without a tick.
        game.disconnect(player);
        assertTrue(nether.method_8320(moved).method_26215());
    }

    @Test
    void dimensionalRiftKillPullsNearbyMobsAndItemsThenCloses() {
        class_3222 player = player("Rifter");
        hold(player, class_1802.field_8377, ModEnchantments.DIMENSIONAL_RIFT_KEY, 1);
        Zombie victim = game.spawn(ZOMBIE, 2.5, 64, 0.5);
        victim.setHealth(1);
        Zombie mob = game.spawn(ZOMBIE, 4.5, 64, 0.5);
        // The nearby zombie is 2 blocks east of the victim and the item 2 blocks south. One tick
        // after the kill each gets -0.25 toward the victim on that axis.
        class_1542 item = game.spawn(new class_1542(world, 2.5, 64, 2.5, new class_1799(class_1802.field_8477)), 2.5, 64, 2.5);
        game.attack(player, victim);
        game.tick(1);
        assertEquals(-0.25, mob.getVelocity().field_1352, 1e-6);
        assertEquals(-0.25, item.getVelocity().field_1350, 1e-6);
        // Players are not pulled, though within 3 blocks.
        assertEquals(class_243.field_1353, player.getVelocity());

        // After 119 more ticks the rift has closed: a zombie spawned one block from the victim's
        // spot gets no pull on the next tick.
        game.tick(119);
        Zombie late = game.spawn(ZOMBIE, 3.5, 64, 0.5);
        game.tick(1);
        assertEquals(class_243.field_1353, late.getVelocity());
    }

    @Test
    void dynamicChargeBoostsFallingAndSprintingAttacks() {
        class_3222 player = player("Charger");
        hold(player, class_1802.field_8377, ModEnchantments.DYNAMIC_CHARGE_KEY, 1);
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        float health = zombie.method_6032();
        game.attack(player, zombie);
        // Subtracts the new health from the old and stores it back in one expression, so each
        // assert reads the damage of that attack alone. The plain hit deals 1.0.
        assertEquals(1.0f, health - (health = zombie.method_6032()), 1e-4);
        // With field_6017 at 10 the hit deals 1.5 (1.0 + 50%). At 2 no boost applies, and
        // sprinting adds 10%, giving 1.1.
        player.field_6017 = 10;
        game.attack(player, zombie);
        assertEquals(1.5f, health - (health = zombie.method_6032()), 1e-4);
        // A fall of 2 blocks or less does not count; sprinting then does (+10% at level 1).
        player.field_6017 = 2;
        player.setSprinting(true);
        game.attack(player, zombie);
        assertEquals(1.1f, health - zombie.method_6032(), 1e-4);
    }

    @Test
    void kineticChargerFillsByMovingAndTheNextAttackSpendsIt() {
        class_3222 player = player("Runner");
        hold(player, class_1802.field_8377, ModEnchantments.KINETIC_CHARGER_KEY, 1);
        // Moves the player one block per tick for 151 ticks, enough to charge the bar.
        for (int i = 1; i <= 151; i++) {
            game.tick(1);
            player.method_23327(0.5 + i, 64, 0.5);
        }
        Zombie zombie = game.spawn(ZOMBIE, 152, 64, 0);
        game.attack(player, zombie);
        // The charged hit deals 1.15 (1.0 + 0.15). The next deals a plain 1.0, 2.15 in total, so
        // one attack spends the whole charge.
        assertEquals(20.0f - 1.15f, zombie.method_6032(), 1e-4);
        game.attack(player, zombie);
        assertEquals(20.0f - 2.15f, zombie.method_6032(), 1e-4);
        // Rejoining, the player's new entity is shown the bar.
        game.disconnect(player);
        class_3222 back = player("Runner");
        // The new entity takes the old UUID and item, so the charge is keyed by UUID, and one tick
        // shows it a single boss bar.
        back.setUuid(player.method_5667());
        back.method_6122(class_1268.field_5808, player.method_6047());
        game.tick(1);
        assertEquals(1, back.bossBars.size());
    }

    @Test
    void overheatedPlayerCannotAttack() {
        class_3222 player = player("Overheated");
        player.method_6092(new class_1293(ModStatusEffects.OVERHEAT, 600, 0));
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        game.attack(player, zombie);
        // The attack leaves the zombie at full health.
        assertEquals(zombie.method_6063(), zombie.method_6032());
    }

    @Test
    void teslaCoilNeedsItsRollAndStepAssistNeedsTheFeet() {
        // Tesla Coil fires below 25% only.
        class_3222 player = player("Unlucky");
        hold(player, class_1802.field_8377, ModEnchantments.TESLA_COIL_KEY, 1);
        forceRolls(0.25f);
        game.attack(player, game.spawn(ZOMBIE, 2, 64, 0));
        assertTrue(world.getEntities().stream().noneMatch(class_1538.class::isInstance));
        // Step Assist counts on the feet only.
        class_3222 holder = player("BootsInHand");
        hold(holder, class_1802.field_8281, ModEnchantments.STEP_ASSIST_KEY, 2);
        // Boots held in hand leave the step height at 0.6 with level 2, so the enchantment counts
        // only when worn on the feet.
        assertEquals(0.6f, holder.method_49476(), 1e-6);
    }
}
