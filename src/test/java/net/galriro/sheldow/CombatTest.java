/*
 * Checks attack-triggered combat enchantments, and one per-tick fusion, by counting ticks from the
 * hit. Each test pins random chances with forceRolls, attacks, advances the game a set number of
 * ticks, and reads health, effects or navigation targets. Delayed effects are checked just before
 * and just after their tick, so changing a delay or duration in the mod shows up here as an
 * off-by-one failure.
 */
package net.galriro.sheldow;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.galriro.sheldow.effect.ModStatusEffects;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1528;
import net.minecraft.class_1560;
import net.minecraft.class_1590;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import org.junit.jupiter.api.Test;

/** Combat jobs, each from a player's attack (or tick). */
class CombatTest extends Fixture {
    static final class_1792 PICKAXE = class_1802.field_8377;

    @Test
    void stunningImpactSlowsAndWeakensOnItsRoll() {
        class_3222 player = player("Stunner");
        hold(player, class_1802.field_8377, ModEnchantments.STUNNING_IMPACT_KEY, 3);
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        forceRolls(0.0f);
        game.attack(player, zombie);
        // At level 3 with a roll of 0 the target gets two effects, at amplifiers 5 and 2, lasting
        // 100 ticks.
        assertEquals(5, zombie.method_6112(class_1294.field_5909).method_5578());
        assertEquals(2, zombie.method_6112(class_1294.field_5911).method_5578());
        assertEquals(100, zombie.method_6112(class_1294.field_5909).getDuration());
    }

    @Test
    void stunningImpactNeverAffectsTheWitherOrTheDragon() {
        class_3222 player = player("BossStunner");
        hold(player, PICKAXE, ModEnchantments.STUNNING_IMPACT_KEY, 3);
        forceRolls(0.0f);
        // The same level and roll that stun the zombie do nothing to either boss type.
        for (class_1299<? extends class_1309> type : List.of(class_1299.field_6119, class_1299.field_6116)) {
            class_1309 boss = game.spawn(type, 2, 64, 0);
            game.attack(player, boss);
            assertFalse(boss.method_6059(class_1294.field_5909));
        }
    }

    @Test
    void doubleCutLandsHalfTheDamageElevenTicksLater() {
        class_3222 player = player("DoubleCutter");
        hold(player, PICKAXE, ModEnchantments.DOUBLE_CUT_KEY, 1);
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        forceRolls(0.0f);
        game.attack(player, zombie);
        // After 10 ticks only the first hit's 1.0 damage has landed (19). The 11th tick adds the
        // second cut of 0.5, half the hit.
        game.tick(10);
        assertEquals(19.0f, zombie.method_6032());
        game.tick(1);
        assertEquals(18.5f, zombie.method_6032());
    }

    @Test
    void vortexPullsLiftsAndDamagesOnceFor149Ticks() {
        class_3222 player = player("Vortexer");
        hold(player, PICKAXE, ModEnchantments.VORTEX_KEY, 1);
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        Cod cod = game.spawn(COD, 3.8, 64, 0);
        // A roll of 0.4 triggers Vortex. Five ticks later the zombie has lost 3 (hit plus vortex),
        // and the cod 1.8 blocks away has been lifted and pulled toward it.
        forceRolls(0.4f);
        game.attack(player, zombie);
        game.tick(5);
        assertEquals(17.0f, zombie.method_6032());
        assertTrue(zombie.method_23318() > 64 && cod.method_23318() > 64 && cod.method_23317() < 3.8);
        // 5 + 143 + 1 = 149 ticks: a cod spawned then still takes 2 damage. One spawned a tick
        // later takes none, so the vortex lasts 149 ticks.
        game.tick(143);
        Cod late = game.spawn(COD, 2, 64, 0);
        game.tick(1);
        assertEquals(18.0f, late.method_6032());
        Cod after = game.spawn(COD, 2, 64, 0);
        game.tick(1);
        assertEquals(20.0f, after.method_6032());
    }

    @Test
    void collapsePullsFor150TicksThenSlamsWhatLands() {
        class_3222 player = player("Collapser");
        hold(player, PICKAXE, ModEnchantments.COLLAPSE_KEY, 1);
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        // A roll of 0.6 triggers Collapse. A cod spawned at tick 149, 8 blocks away, has an
        // amplifier 4 effect and no damage two ticks later.
        forceRolls(0.6f);
        game.attack(player, zombie);
        game.tick(149);
        Cod cod = game.spawn(COD, 10, 64, 0);
        game.tick(2);
        assertEquals(4, cod.method_6112(class_1294.field_5909).method_5578());
        assertEquals(20.0f, cod.method_6032());
        // Once the pulled cod is on the ground, the next tick kills it.
        cod.setOnGround(true);
        game.tick(1);
        assertTrue(cod.method_29504());
    }

    @Test
    void fusionTurnsVortex5AndEarthquake3IntoCollapse() {
        class_3222 player = player("Fuser");
        class_1799 axe = hold(player, new class_1743(new class_1792.class_1793()), ModEnchantments.VORTEX_KEY, 5);
        // game.enchant returns the stack, so the calls nest. One tick replaces Vortex 5 and
        // Earthquake 3 with Collapse 1, and Double Cut 2 stays as it was.
        game.enchant(game.enchant(axe, ModEnchantments.EARTHQUAKE_KEY, 3), ModEnchantments.DOUBLE_CUT_KEY, 2);
        game.tick(1);
        assertEquals(1, level(axe, ModEnchantments.COLLAPSE_KEY));
        assertEquals(0, level(axe, ModEnchantments.VORTEX_KEY));
        assertEquals(0, level(axe, ModEnchantments.EARTHQUAKE_KEY));
        assertEquals(2, level(axe, ModEnchantments.DOUBLE_CUT_KEY));
    }

    /**
     * Reads the stack's level for the enchantment that the key resolves to; 0 means absent.
     */
    int level(class_1799 stack, class_5321<class_1887> key) {
        return class_1890.method_8225(game.enchantment(key), stack);
    }

    @Test
    void warCryOnHitScaresHostilesAndHurtsPiglinsAndEndermen() {
        class_3222 player = player("Crier");
        hold(player, PICKAXE, ModEnchantments.WAR_CRY_KEY, 1);
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        class_1590 piglin = game.spawn(ZOMBIFIED_PIGLIN, 0.5, 64, 3);
        class_1560 enderman = game.spawn(ENDERMAN, -2, 64, 0.5);
        game.attack(player, zombie);
        // The hit costs the piglin and the enderman 2 health each, 3 blocks and 2 blocks from the
        // player.
        assertEquals(18.0f, piglin.method_6032());
        assertEquals(18.0f, enderman.method_6032());
        game.tick(79);
        // After 79 ticks the zombie still flees away from the player (target x above its own).
        // Clearing the path then leaves no new target a tick later, so the scare has ended.
        assertTrue(zombie.method_5942().getTarget().field_1352 > zombie.method_23317());
        zombie.method_5942().method_6340();
        game.tick(1);
        assertNull(zombie.method_5942().getTarget());
    }

    @Test
    void warCryOnAKillAtHalfHealth() {
        class_3222 player = player("DyingCrier");
        hold(player, PICKAXE, ModEnchantments.DOUBLE_CUT_KEY, 3);
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        Zombie bystander = game.spawn(ZOMBIE, -2, 64, 0.5);
        // At 1.5 health the zombie survives the 1.0 hit and dies from the delayed 0.5 cut 11 ticks
        // later. By then the player holds War Cry at 10 health.
        zombie.setHealth(1.5f);
        forceRolls(0.0f);
        game.attack(player, zombie);
        hold(player, PICKAXE, ModEnchantments.WAR_CRY_KEY, 1);
        player.setHealth(10);
        game.tick(11);
        assertTrue(zombie.method_29504());
        // The bystander on the negative x side flees further negative, so the kill at half health
        // set off War Cry.
        assertTrue(bystander.method_5942().getTarget().field_1352 < -2);
    }

    @Test
    void warCrySparesBossesAndWaits300Ticks() {
        class_3222 player = player("CoolCrier");
        hold(player, PICKAXE, ModEnchantments.WAR_CRY_KEY, 1);
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        class_1528 wither = game.spawn(class_1299.field_6119, 0.5, 64, 3);
        game.attack(player, zombie);
        game.tick(1);
        // The wither gets no flee target from the cry.
        assertNull(wither.method_5942().getTarget());
        class_1590 piglin = game.spawn(ZOMBIFIED_PIGLIN, 0.5, 64, 3);
        game.attack(player, zombie);
        assertEquals(20.0f, piglin.method_6032());
        // 1 + 299 = 300 ticks after the first cry, a hit hurts the piglin again; one tick in, the
        // cry was still on cooldown.
        game.tick(299);
        game.attack(player, zombie);
        assertEquals(18.0f, piglin.method_6032());
    }

    @Test
    void lifeLeechHealsTheWearerByItsLevelButNotFromAHeldWeapon() {
        class_3222 player = player("Leech");
        player.method_5673(class_1304.CHEST, stack(PICKAXE, ModEnchantments.LIFE_LEECH_KEY, 1));
        player.setHealth(10);
        game.attack(player, game.spawn(ZOMBIE, 2, 64, 0));
        // Worn on the chest, level 1 heals 1 per hit (10 to 11). Held in hand it heals nothing.
        assertEquals(11.0f, player.method_6032());
        player.method_5673(class_1304.CHEST, class_1799.field_8037);
        hold(player, PICKAXE, ModEnchantments.LIFE_LEECH_KEY, 1);
        game.attack(player, game.spawn(ZOMBIE, 2, 64, 0));
        assertEquals(11.0f, player.method_6032());
    }

    @Test
    void venomousStacksToTwoAndHurtsEvery20Ticks() {
        class_3222 player = player("Venomer");
        hold(player, PICKAXE, ModEnchantments.VENOMOUS_KEY, 1);
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        // Four hits leave the stack at amplifier 2, the cap, with the duration reset to 100.
        for (int i = 0; i < 4; i++) game.attack(player, zombie);
        assertEquals(2, zombie.method_6112(ModStatusEffects.VENOMOUS).method_5578());
        assertEquals(100, zombie.method_6112(ModStatusEffects.VENOMOUS).getDuration());
        // After 19 ticks only the four 1.0 hits show (16). The 20th tick deals 3 (16 to 13) and
        // the zombie now has a navigation target.
        game.tick(19);
        assertEquals(16.0f, zombie.method_6032());
        assertNull(zombie.method_5942().getTarget());
        game.tick(1);
        assertEquals(13.0f, zombie.method_6032());
        assertNotNull(zombie.method_5942().getTarget());
    }
}
