/*
 * Runs the full data generation into a temporary folder and checks the JSON it writes: tag nesting
 * and order, the table's enchantment tag, the block's loot table, blockstates and models, the
 * recipe, and the count and shape of enchantment files. The game must be started before
 * FabricDataGenerator.run. The helpers read files by path relative to that folder.
 */
package net.galriro.sheldow;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** Datagen job: the run writes the mod's tags, loot table, models, recipe and enchantments. */
class DatagenTest {
    /**
     * JUnit makes a new empty folder for the test, so only this run's output is read.
     */
    @TempDir Path out;

    /**
     * Parses the file under out as a JSON object; a file that was not written fails the test with
     * an IOException.
     */
    JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }

    /**
     * Returns the "values" array as compact JSON text, so the exact-match checks also check entry
     * order.
     */
    String values(String file) throws IOException {
        return read(file).get("values").toString();
    }

    @Test
    void datagenWritesTagsLootModelsRecipeAndEnchantments() throws IOException {
        Game.start();
        FabricDataGenerator.run(out);
        String tags = "data/galriro/tags/";
        assertTrue(values(tags + "block/mineral_magnet_level_1.json").contains("\"minecraft:deepslate_redstone_ore\""));
        // Each level-2 tag pulls in the level-1 tag as a reference; level 3 is exactly one block
        // plus the level-2 tag, in that order.
        assertTrue(values(tags + "block/mineral_magnet_level_2.json").contains("\"#galriro:mineral_magnet_level_1\""));
        assertEquals("[\"minecraft:ancient_debris\",\"#galriro:mineral_magnet_level_2\"]", values(tags + "block/mineral_magnet_level_3.json"));
        assertTrue(values(tags + "item/mineral_magnet_level_2.json").contains("\"#galriro:mineral_magnet_level_1\""));
        assertEquals("[\"minecraft:nether_quartz_ore\",\"minecraft:nether_gold_ore\",\"minecraft:ancient_debris\"]", values(tags + "item/nether_ores.json"));
        assertEquals("[\"minecraft:silk_touch\"]", values(tags + "enchantment/rhythm_of_the_earth_exclusive_set.json"));
        assertEquals("[\"minecraft:sharpness\",\"minecraft:smite\",\"minecraft:bane_of_arthropods\"]", values(tags + "enchantment/stunning_impact_exclusive_set.json"));
        String table = values("data/minecraft/tags/enchantment/in_enchanting_table.json");
        // Only the first and last entries of the vanilla table tag are pinned; the table's full
        // text is printed on failure.
        assertTrue(table.startsWith("[\"galriro:fertilizer\"") && table.endsWith("\"galriro:tesla_coil\"]"), table);
        assertEquals("galriro:emerald_enchanting_table", read("data/galriro/loot_table/blocks/emerald_enchanting_table.json")
                .getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("galriro:block/emerald_enchanting_table", read("assets/galriro/blockstates/emerald_enchanting_table.json")
                .getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
        assertEquals("minecraft:block/enchanting_table", read("assets/galriro/models/block/emerald_enchanting_table.json").get("parent").getAsString());
        assertEquals("galriro:block/emerald_enchanting_table", read("assets/galriro/models/item/emerald_enchanting_table.json").get("parent").getAsString());
        JsonObject farmland = read("assets/galriro/blockstates/mod_farmland.json").getAsJsonObject("variants");
        // Moisture 0 to 6 use the dry model and only 7 uses the moist one, whose top texture is
        // the wet texture.
        for (int m = 0; m < 8; m++) {
            assertEquals(m < 7 ? "galriro:block/mod_farmland_dry" : "galriro:block/mod_farmland_moist", farmland.getAsJsonObject("moisture=" + m).get("model").getAsString());
        }
        assertEquals("galriro:block/mod_farmland_wet", read("assets/galriro/models/block/mod_farmland_moist.json").getAsJsonObject("textures").get("top").getAsString());
        JsonObject recipe = read("data/galriro/recipe/emerald_enchanting_table.json");
        // The pattern rows come out in this order, with B standing for a book.
        assertEquals("[\"EBE\",\"EOE\",\"OOO\"]", recipe.get("pattern").toString());
        assertEquals("minecraft:book", recipe.getAsJsonObject("key").getAsJsonObject("B").get("item").getAsString());
        assertEquals("galriro:emerald_enchanting_table", recipe.getAsJsonObject("result").get("id").getAsString());
        try (Stream<Path> files = Files.list(out.resolve("data/galriro/enchantment"))) {
            assertEquals(32, files.count()); // every bootstrapped enchantment; CURVED_CUT_KEY has no entry
        }
        // The venomous file's first post-attack effect uses the mod's own effect type, and
        // fertilizer has no effects key.
        assertEquals("galriro:venomous", read("data/galriro/enchantment/venomous.json").getAsJsonObject("effects")
                .getAsJsonArray("minecraft:post_attack").get(0).getAsJsonObject().getAsJsonObject("effect").get("type").getAsString());
        assertFalse(read("data/galriro/enchantment/fertilizer.json").has("effects"));
    }
}
