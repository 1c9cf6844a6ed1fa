/*
 * Creates and registers the mod's blocks: the emerald enchanting table and a custom farmland. The
 * farmland adds a fertilizer level from 0 to 5 alongside moisture, and keeps moisture at either 7
 * or 0 depending on water in its scan box. It turns back to dirt when exposed and dry, and it
 * resists trampling while fertilized. registerModBlocks puts both blocks under the galriro
 * namespace, with an item only for the table.
 */
package net.galriro.sheldow.block;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1297;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class ModBlocks {

    public static final class_2248 EMERALD_ENCHANTING_TABLE = new EmeraldEnchantingTableBlock(FabricBlockSettings.create().strength(5.0f).nonOpaque().luminance(8));
    /**
     * This field must stay declared above MOD_FARMLAND. Static fields initialize top to bottom,
     * and the farmland's constructor and property builder read this one, so it would still be null
     * if it came later.
     */
    public static final class_2758 FERTILIZER_LEVEL = class_2758.method_11867("fertilizer_level", 0, 5);

    // --- FAZENDEIRO COMPLETO: ESTUFA ULTIMATE ---
    public static class ModFarmlandBlock extends class_2344 {
        public ModFarmlandBlock(class_4970.class_2251 settings) {
            super(settings);
            // The default state starts unfertilized and dry. This works only because method_9515
            // has already added both properties.
            this.method_9590(this.field_10647.method_11664().method_11657(FERTILIZER_LEVEL, 0).method_11657(class_2741.field_12510, 0));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(FERTILIZER_LEVEL, class_2741.field_12510);
        }

        @Override
        public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
            // If the block above is one of the three listed blocks and no water is in range, the
            // soil reverts through method_10125 and the tick ends. Otherwise moisture jumps
            // straight to 7 or 0 instead of stepping, and it is written only when it would change.
            class_2680 blockStateUp = world.method_8320(pos.method_10084());
            if (blockStateUp.method_27852(class_2246.field_10124) || blockStateUp.method_27852(class_2246.field_10382) || blockStateUp.method_27852(class_2246.field_10164)) {
                if (!hasWaterNearby(world, pos)) {
                    method_10125(null, state, world, pos);
                    return;
                }
            }

            if (hasWaterNearby(world, pos)) {
                if (state.method_11654(class_2741.field_12510) < 7) {
                    world.method_8652(pos, state.method_11657(class_2741.field_12510, 7), 2);
                }
            } else {
                if (state.method_11654(class_2741.field_12510) > 0) {
                    world.method_8652(pos, state.method_11657(class_2741.field_12510, 0), 2);
                }
            }
        }

        // Lógica que impede a fazenda de ser pisoteada
        @Override
        public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
            // Só usa o comportamento normal de pisotear se a terra ainda não tiver fertilizante.
            if (state.method_11654(FERTILIZER_LEVEL) <= 0) {
                // Only soil with fertilizer level 0 can be trampled. Levels 1 to 5 skip the
                // trampling but still deal the fall damage, as any block does.
                super.method_9554(world, state, pos, entity, fallDistance);
            } else {
                entity.method_5747(fallDistance, 1.0F, entity.method_48923().method_48827());
            }
        }

        private static boolean hasWaterNearby(class_1922 world, class_2338 pos) {
            // Scans a 9 by 2 by 9 box, with x and z from -4 to +4 and y from soil level to one
            // above, which is 162 positions. It returns on the first fluid in the water tag.
            for (class_2338 blockPos : class_2338.method_10097(pos.method_10069(-4, 0, -4), pos.method_10069(4, 1, 4))) {
                if (world.method_8316(blockPos).method_15767(class_3486.field_15517)) return true;
            }
            return false;
        }
    }
    public static final class_2248 MOD_FARMLAND = new ModFarmlandBlock(FabricBlockSettings.copyOf(class_2246.field_10362));


    /**
     * Registers the block first, then a block item with default settings under the same galriro
     * id, and returns the block unchanged.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockWithoutItem(name, block);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("galriro", name), new class_1747(block, new class_1792.class_1793()));
        return block;
    }
    private static class_2248 registerBlockWithoutItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("galriro", name), block);
    }
    public static void registerModBlocks() {
        registerBlock("emerald_enchanting_table", EMERALD_ENCHANTING_TABLE);
        registerBlockWithoutItem("mod_farmland", MOD_FARMLAND);
    }
}
