/*
 * Generates four item tags under the galriro namespace: three mineral-magnet levels that nest like
 * the block tags of the same names, and a separate nether_ores tag.
 */
package net.galriro.sheldow.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {

    public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    // Tags Customizadas
    private static final class_6862<class_1792> MINERAL_MAGNET_LEVEL_1 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("galriro", "mineral_magnet_level_1"));
    private static final class_6862<class_1792> MINERAL_MAGNET_LEVEL_2 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("galriro", "mineral_magnet_level_2"));
    private static final class_6862<class_1792> MINERAL_MAGNET_LEVEL_3 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("galriro", "mineral_magnet_level_3"));
    /**
     * NETHER_ORES stands apart from the level chain. Even so, class_1802.field_22019 is listed
     * both here and in level 3, so that item ends up in two tags.
     */
    private static final class_6862<class_1792> NETHER_ORES = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("galriro", "nether_ores"));

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Tags custom
        getOrCreateTagBuilder(MINERAL_MAGNET_LEVEL_1).add(class_1802.field_8713, class_1802.field_33400, class_1802.field_33401, class_1802.field_33402, class_1802.field_8759, class_1802.field_8725);
        // Level 2 pulls in level 1 and level 3 pulls in level 2, so the counts add up: 6 items,
        // then 6 + 3 = 9, then 9 + 1 = 10. These lists are shorter than the block lists of the
        // same names.
        getOrCreateTagBuilder(MINERAL_MAGNET_LEVEL_2).add(class_1802.field_8477, class_1802.field_8687, class_1802.field_8155).addTag(MINERAL_MAGNET_LEVEL_1);
        getOrCreateTagBuilder(MINERAL_MAGNET_LEVEL_3).add(class_1802.field_22019).addTag(MINERAL_MAGNET_LEVEL_2);
        getOrCreateTagBuilder(NETHER_ORES).add(class_1802.field_8702, class_1802.field_23140, class_1802.field_22019);
    }
}
