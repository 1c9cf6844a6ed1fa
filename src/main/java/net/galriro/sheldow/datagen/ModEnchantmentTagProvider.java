/*
 * Generates enchantment tags. It adds nine galriro enchantment keys to the existing tag
 * class_9636.field_51547 and defines two new galriro tags for exclusive sets, one holding a single
 * vanilla enchantment and one holding three.
 */
package net.galriro.sheldow.datagen;

import java.util.concurrent.CompletableFuture;

import net.galriro.sheldow.enchantment.ModEnchantments;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9636;

public class ModEnchantmentTagProvider extends FabricTagProvider.EnchantmentTagProvider {

    /**
     * These two tag keys are public, unlike the tag keys in the block and item providers. Their
     * ids decide where the generated tag files are written.
     */
    public static final class_6862<class_1887> RHYTHM_OF_THE_EARTH_EXCLUSIVE_SET = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("galriro", "rhythm_of_the_earth_exclusive_set"));
    public static final class_6862<class_1887> STUNNING_IMPACT_EXCLUSIVE_SET = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("galriro", "stunning_impact_exclusive_set"));

    public ModEnchantmentTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // The builder only appends the nine listed keys. Each key is expected to exist in the
        // enchantment registry filled by ModEnchantments' bootstrap, so adding a key here needs a
        // matching entry there too.
        getOrCreateTagBuilder(class_9636.field_51547)
                // --- Encantamentos Customizados ---
                .add(ModEnchantments.FERTILIZER_KEY)
                .add(ModEnchantments.ALCHEMY_KEY)
                .add(ModEnchantments.MINERAL_MAGNET_KEY)
                .add(ModEnchantments.STUNNING_IMPACT_KEY)
                .add(ModEnchantments.DOUBLE_CUT_KEY)
                .add(ModEnchantments.WAR_CRY_KEY)
                .add(ModEnchantments.LIFE_LEECH_KEY)
                .add(ModEnchantments.VENOMOUS_KEY)
                .add(ModEnchantments.TESLA_COIL_KEY);

        // Tags Exclusivas
        getOrCreateTagBuilder(RHYTHM_OF_THE_EARTH_EXCLUSIVE_SET)
                .add(class_1893.field_9099);

        getOrCreateTagBuilder(STUNNING_IMPACT_EXCLUSIVE_SET)
                .add(class_1893.field_9118) // SHARPNESS
                .add(class_1893.field_9123) // SMITE
                .add(class_1893.field_9112); // BANE_OF_ARTHROPODS
    }
}
