/*
 * Generates three nested block tags under the galriro namespace. Each level adds its own blocks
 * and then includes the level below through addTag, so level 3 resolves to every block listed in
 * levels 1 and 2 as well as its own.
 */
package net.galriro.sheldow.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModBlockTagProvider extends FabricTagProvider.BlockTagProvider {

    public ModBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    // Tags Customizadas
    private static final class_6862<class_2248> MINERAL_MAGNET_LEVEL_1 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("galriro", "mineral_magnet_level_1"));
    private static final class_6862<class_2248> MINERAL_MAGNET_LEVEL_2 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("galriro", "mineral_magnet_level_2"));
    private static final class_6862<class_2248> MINERAL_MAGNET_LEVEL_3 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("galriro", "mineral_magnet_level_3"));

    /**
     * ModItemTagProvider uses the same three ids, but keyed to the item registry, so the block
     * tags and the item tags are separate files and are edited separately.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Tags custom Mineral Magnet
        getOrCreateTagBuilder(MINERAL_MAGNET_LEVEL_1).add(class_2246.field_10418, class_2246.field_10212, class_2246.field_27120, class_2246.field_10571, class_2246.field_10090, class_2246.field_10080).add(class_2246.field_29219, class_2246.field_29027, class_2246.field_29221, class_2246.field_29026, class_2246.field_29028, class_2246.field_29030);
        // Worked count: level 1 lists twelve blocks over two add calls, level 2 adds six more, and
        // level 3 adds one, so level 3 covers nineteen entries when none repeat.
        getOrCreateTagBuilder(MINERAL_MAGNET_LEVEL_2).add(class_2246.field_10442, class_2246.field_29029, class_2246.field_10013, class_2246.field_29220, class_2246.field_10213, class_2246.field_23077).addTag(MINERAL_MAGNET_LEVEL_1);
        getOrCreateTagBuilder(MINERAL_MAGNET_LEVEL_3).add(class_2246.field_22109).addTag(MINERAL_MAGNET_LEVEL_2);
    }
}
