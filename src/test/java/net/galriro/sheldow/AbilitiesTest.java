/*
 * Checks that ability keys and item uses reach the server and do their work: each test equips a
 * player, triggers the ability through press or useItem, advances server ticks and asserts the
 * result. It also checks the cost in item damage, energy or effects, and that a repeat is refused
 * until the cooldown or block runs out. press fixes the call order every key test relies on:
 * connect, press, one client tick, one server tick. Assertions made right after press therefore
 * see the server's handling. All tests share the game and world inherited from Fixture.
 */
package net.galriro.sheldow;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.galriro.sheldow.component.ModDataComponents;
import net.galriro.sheldow.effect.ModStatusEffects;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.key.ModKeyBinds;
import net.galriro.sheldow.util.ProtectionSealManager;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4970;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

/** Key abilities: a key press on the client (or an item use) reaches the server's handler. */
class AbilitiesTest extends Fixture {
    /** The client of this player presses the key; one client tick sends the payload, one server tick follows. */
    void press(class_3222 player, class_304 key) {
        // Binds the client to this player first, so the payload the key sends belongs to the right
        // player; a test can then press for different players in turn.
        game.connect(player);
        key.press();
        // The client tick turns the key press into a payload; without the server tick after it,
        // the handler would not have run yet when the test asserts.
        game.clientTick();
        game.tick(1);
    }

    @Test
    void earthquakeWaveHitsEachEntityOnceAndBreaksPlants() {
        class_3222 player = player("Quaker");
        class_1799 pick = hold(player, class_1802.field_8377, ModEnchantments.EARTHQUAKE_KEY, 2);
        player.setSneaking(true);
        // The zombie stands two blocks from the player along x, so the outward wave must reach it.
        Zombie zombie = game.spawn(ZOMBIE, 2.5, 64, 0.5);
        game.place(new class_2338(2, 64, 0), class_2246.field_10293);
        press(player, ModKeyBinds.activateAbilityKey);
        // Ten ticks let the wave travel. The zombie ends at 13 health, so a single hit landed
        // however many ticks the wave passed over it.
        game.tick(10);
        assertEquals(13.0f, zombie.method_6032());
        assertTrue(zombie.getVelocity().field_1352 > 0 && zombie.getVelocity().field_1351 > 0);
        assertTrue(world.method_8320(new class_2338(2, 64, 0)).method_26215());
        // One activation costs 5 durability, and the item goes on cooldown at once.
        assertEquals(5, pick.getDamage());
        assertTrue(player.method_7357().method_7904(class_1802.field_8377));
        press(player, ModKeyBinds.activateAbilityKey); // on cooldown: no second wave, no cost
        assertEquals(5, pick.getDamage());
        // The 120 ticks on top of the earlier ones are enough for the cooldown to clear.
        game.tick(120);
        assertFalse(player.method_7357().method_7904(class_1802.field_8377));
    }

    @Test
    void saltoCortanteLeapsAndSkipsTheNextFallOnce() {
        class_3222 player = player("Leaper");
        class_1799 pick = hold(player, class_1802.field_8377, ModEnchantments.SALTO_CORTANTE_KEY, 2);
        press(player, ModKeyBinds.activateSaltoCortanteKey);
        // The leap sets the vertical velocity to exactly 1.1 and costs 2 durability.
        assertEquals(1.1, player.getVelocity().field_1351, 1e-9);
        assertEquals(2, pick.getDamage());
        // The first fall after the leap is skipped: the call returns false and health stays at 20.
        // The same fall of 10 then does count, taking 7 health (20 to 13), so the skip is used up
        // after one fall.
        assertFalse(player.method_5747(10f, 1f, world.method_48963().method_48827()));
        assertEquals(20f, player.method_6032());
        assertTrue(player.method_5747(10f, 1f, world.method_48963().method_48827()));
        assertEquals(13f, player.method_6032());
    }

    @Test
    void protectionSealStopsNearbyProjectilesForItsDuration() {
        class_3222 player = player("Sealed");
        player.method_5673(class_1304.CHEST, stack(class_1802.field_8281, ModEnchantments.PROTECTION_SEAL_KEY, 1));
        press(player, ModKeyBinds.activateAbilityKey);
        assertTrue(ProtectionSealManager.isProtected(player.method_5667()));
        // Both arrows fly toward the player at -0.5 x per tick. The near one starts 1.5 blocks out
        // and the far one 5.5.
        Arrow near = game.spawn(ARROW, 1.5, 64.5, 0.5);
        near.method_18799(new class_243(-0.5, 0, 0));
        Arrow far = game.spawn(ARROW, 5.5, 64.5, 0.5);
        far.method_18799(new class_243(-0.5, 0, 0));
        // After one tick the near arrow is frozen in place with no velocity or gravity, while the
        // far one moved on to 5.0, so only projectiles close to the player are stopped.
        game.tick(1);
        assertEquals(class_243.field_1353, near.getVelocity());
        assertTrue(near.hasNoGravity());
        assertEquals(1.5, near.method_23317());
        assertEquals(5.0, far.method_23317());
        // The seal lasts 600 ticks. One more press then fails, since about 602 ticks fall short of
        // the 900-tick cooldown; 300 more ticks pass it.
        game.tick(600);
        assertFalse(ProtectionSealManager.isProtected(player.method_5667()));
        press(player, ModKeyBinds.activateAbilityKey); // cooldown (900) refuses
        assertFalse(ProtectionSealManager.isProtected(player.method_5667()));
        game.tick(300);
        press(player, ModKeyBinds.activateAbilityKey);
        assertTrue(ProtectionSealManager.isProtected(player.method_5667()));
    }

    @Test
    void overclockRaisesAttackSpeedThenOverheats() {
        class_3222 player = player("Clocker");
        hold(player, class_1802.field_8377, ModEnchantments.OVERCLOCK_KEY, 1);
        double base = player.method_45325(class_5134.field_23723);
        press(player, ModKeyBinds.activateAbilityKey);
        // Overclock triples the attack speed attribute and puts the held item on cooldown.
        assertEquals(base * 3, player.method_45325(class_5134.field_23723));
        assertTrue(player.method_7357().method_7904(class_1802.field_8377));
        game.tick(200);
        assertFalse(player.method_6059(ModStatusEffects.OVERCLOCK));
        // After 200 ticks Overclock has ended and Overheat runs for about 600 ticks; the delta of
        // 1 allows one tick of offset. The attribute is back to its base value.
        assertEquals(600, player.method_6112(ModStatusEffects.OVERHEAT).getDuration(), 1);
        assertEquals(base, player.method_45325(class_5134.field_23723));
        press(player, ModKeyBinds.activateAbilityKey); // refused while overheated
        assertFalse(player.method_6059(ModStatusEffects.OVERCLOCK));
    }

    @Test
    void mandelaEffectLendsAnEnchantmentAtMaxLevel() {
        class_3222 player = player("Mandela");
        class_1799 pick = hold(player, class_1802.field_8377, ModEnchantments.MANDELA_EFFECT_KEY, 1);
        forceRolls(0.1f); // side effect rolls under 15%; the first applicable enchantment is picked
        press(player, ModKeyBinds.activateAbilityKey);
        // Activation stamps the held item with an ITEM_UUID component and applies a side effect at
        // amplifier 3.
        assertNotNull(pick.method_57824(ModDataComponents.ITEM_UUID));
        assertEquals(3, player.method_6112(class_1294.field_5909).method_5578());
        // The last message sent is the status line, flagged true, naming the lent enchantment and
        // its time left.
        Map.Entry<class_2561, Boolean> status = player.messages.get(player.messages.size() - 1);
        assertTrue(status.getValue());
        assertEquals("Mandela Effect: Alchemy (150s)", status.getKey().getString());
        // Alchemy at its max level (5) turns stone into an ore drop on a 0.1 roll.
        game.place(new class_2338(3, 64, 0), class_2246.field_10340);
        game.breakBlock(player, new class_2338(3, 64, 0));
        assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof class_1542 item && item.getStack().method_31574(class_2246.field_10418.method_8389())));
        // 150 seconds at 20 ticks per second is 3000 ticks, so the loan has run out by now.
        game.tick(3000);
        player.messages.clear();
        press(player, ModKeyBinds.activateAbilityKey); // run out, and the 6000-tick cooldown refuses
        // A refused press sends no message at all.
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void sonarPulseMakesSubmergedAquaticMobsGlow() {
        class_3222 player = player("Sonar");
        player.method_5673(class_1304.field_6169, stack(class_1802.field_8281, ModEnchantments.SONAR_PULSE_KEY, 1));
        player.setSubmerged(true);
        // Three mobs are tested: the cod 4 blocks away and submerged gets the glow; the submerged
        // zombie does not, since it is not aquatic; the cod 15 blocks away is out of range.
        Cod cod = game.spawn(COD, 4, 62, 0);
        cod.setSubmerged(true);
        Zombie zombie = game.spawn(ZOMBIE, 3, 64, 0);
        zombie.setSubmerged(true);
        Cod farCod = game.spawn(COD, 15, 62, 0);
        farCod.setSubmerged(true);
        press(player, ModKeyBinds.activateAbilityKey);
        assertEquals(300, cod.method_6112(class_1294.field_5912).getDuration(), 1);
        assertFalse(zombie.method_6059(class_1294.field_5912));
        assertFalse(farCod.method_6059(class_1294.field_5912));
        // The ability puts the worn item on a cooldown that has ended within 200 ticks.
        assertTrue(player.method_7357().method_7904(class_1802.field_8281));
        game.tick(200);
        assertFalse(player.method_7357().method_7904(class_1802.field_8281));
    }

    @Test
    void domainParalyzesNearbyMobs() {
        class_3222 player = player("Domain");
        player.method_5673(class_1304.field_6169, stack(class_1802.field_8281, ModEnchantments.DOMAIN_KEY, 1));
        Zombie near = game.spawn(ZOMBIE, 5, 64, 0);
        Zombie far = game.spawn(ZOMBIE, 15, 64, 0);
        press(player, ModKeyBinds.activateAbilityKey);
        // The zombie 5 blocks away is paralyzed for 200 ticks, the one at 15 is not, and the worn
        // item gets a 2400-tick cooldown.
        assertEquals(200, near.method_6112(ModStatusEffects.PARALYZED).getDuration(), 1);
        assertFalse(far.method_6059(ModStatusEffects.PARALYZED));
        assertEquals(2400, player.method_7357().getTicksLeft(class_1802.field_8281), 1);
        // The paralyzed zombie is given a path, but after 10 ticks it has not moved; once the 200
        // ticks have passed it moves again.
        near.method_5942().method_6337(5, 64, 10, 1.0);
        game.tick(10);
        assertEquals(new class_243(5, 64, 0), near.method_19538());
        game.tick(200);
        assertNotEquals(new class_243(5, 64, 0), near.method_19538());
    }

    @Test
    void witchEyeDrawsLinesToSpawnersAndChests() {
        class_3222 player = player("Witch");
        class_1799 pick = hold(player, class_1802.field_8377, ModEnchantments.WITCH_EYE_KEY, 1);
        // The item starts with 200 energy. A use costs 150, leaving 50, which is too little for a
        // second use.
        pick.method_57379(ModDataComponents.PORTABLE_REACTOR_ENERGY, 200);
        game.place(new class_2338(3, 64, 0), class_2246.field_10260);
        // There are two targets in range, at (3,64,0) and (0,70,20); the block at x=30 is too far
        // to get a line.
        game.place(new class_2338(0, 70, 20), new class_2281(class_4970.class_2251.plain()));
        game.place(new class_2338(30, 64, 0), class_2246.field_10260);
        game.connect(player);
        class_243 eye = player.method_33571();
        game.useItem(player, class_1268.field_5808);
        assertEquals(50, pick.method_57824(ModDataComponents.PORTABLE_REACTOR_ENERGY));
        player.method_23327(10, 64, 10); // the lines start where the eye was
        game.clientTick();
        // The four vertices are two lines of two points each. Positions are relative to the
        // camera, and each line starts at the eye position captured at use.
        var vertices = game.renderFrame(0f).buffers.values().iterator().next().vertices;
        assertEquals(4, vertices.size());
        class_243 camera = player.method_33571();
        assertEquals((float) (eye.field_1352 - camera.field_1352), vertices.get(0).pos().x, 1e-4);
        // The spawner line ends at the block's centre (3.5), with the first color component at 1.
        // The chest line ends at z 20.5, with the third component at 1.
        assertEquals((float) (3.5 - camera.field_1352), vertices.get(1).pos().x, 1e-4);
        assertEquals(1f, vertices.get(1).color().x);
        assertEquals((float) (20.5 - camera.field_1350), vertices.get(3).pos().z, 1e-4);
        assertEquals(1f, vertices.get(3).color().z);
        // After 601 ticks the lines have expired and nothing is drawn.
        game.tick(601);
        assertTrue(game.renderFrame(0f).buffers.isEmpty());
        // Too little energy: only the fail sound.
        game.tick(100);
        game.useItem(player, class_1268.field_5808);
        assertEquals(50, pick.method_57824(ModDataComponents.PORTABLE_REACTOR_ENERGY));
        assertEquals(class_3417.field_14962, world.sounds.get(world.sounds.size() - 1).getKey());
    }
}
