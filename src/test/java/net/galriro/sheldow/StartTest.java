/*
 * Checks that building a Game starts the mod. Content is looked up by galriro id in the built-in
 * registries, and the golem spawns with 40 max health. The payload registries have fixed sizes,
 * and the table item sits in an item group. Step Assist boots raise a player's step height through
 * a mixin. Each list loop passes the id as the assertion message, so a failure names the entry.
 */
package net.galriro.sheldow;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.galriro.sheldow.block.ModBlocks;
import net.galriro.sheldow.effect.ModStatusEffects;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.entity.ModEntities;
import net.minecraft.class_1304;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import standin.Game;

/** Start: the loader starts the mod with its content registered and its mixins applied. */
class StartTest {
    static class_2960 id(String path) {
        return class_2960.method_60655("galriro", path);
    }

    @Test
    void startRegistersTheModContentAndAppliesMixins() {
        Game game = new Game();
        assertSame(ModBlocks.EMERALD_ENCHANTING_TABLE, class_7923.field_41175.get(id("emerald_enchanting_table")));
        assertInstanceOf(class_1747.class, class_7923.field_41178.get(id("emerald_enchanting_table")));
        assertSame(ModBlocks.MOD_FARMLAND, class_7923.field_41175.get(id("mod_farmland")));
        // mod_farmland has no item, so tests place it directly or get it by tilling.
        assertNull(class_7923.field_41178.get(id("mod_farmland")));
        assertNotNull(class_7923.field_41181.get(id("emerald_enchanting_table")));
        assertNotNull(class_7923.field_41187.get(id("emerald_enchanting_table")));
        assertEquals(40.0f, game.spawn(ModEntities.GOLEM_MINERADOR, 0, 64, 0).method_6063());
        for (String c : List.of("compactador_enabled", "item_uuid", "mandela_cooldown", "mandela_active_enchantment", "mandela_duration", "portable_reactor_energy", "great_harvest_uses")) {
            assertNotNull(class_7923.field_49658.get(id(c)), c);
        }
        for (String e : List.of("venomous", "overclock", "overheat", "paralyzed")) {
            assertNotNull(class_7923.field_41174.get(id(e)), e);
        }
        assertNotNull(ModStatusEffects.VENOMOUS);
        for (String codec : List.of("stunning_impact", "double_cut", "vortex", "collapse", "war_cry", "life_leech", "venomous", "tesla_coil", "glowing")) {
            assertNotNull(class_7923.field_51834.get(id(codec)), codec);
        }
        // Exact counts: adding or removing a payload type changes these numbers.
        assertEquals(7, PayloadTypeRegistry.playC2S().size());
        assertEquals(1, PayloadTypeRegistry.playS2C().size());
        assertTrue(ItemGroupEvents.entriesOf(class_7706.field_40197).contains(ModBlocks.EMERALD_ENCHANTING_TABLE.method_8389()));

        // LivingEntityMixin adds half a block of step height per Step Assist level.
        class_3222 player = game.addPlayer("Stepper", 0, 64, 0);
        player.method_5673(class_1304.FEET, game.enchant(new class_1799(class_1802.field_8281), ModEnchantments.STEP_ASSIST_KEY, 2));
        // The player's base step height of 0.6 plus 2 × 0.5 gives 1.6.
        assertEquals(1.6f, player.method_49476(), 1e-6);
    }
}
