/*
 * Generates block-state and item models for two galriro blocks. The emerald enchanting table gets
 * a model parented to the vanilla enchanting_table model with its own top, side and bottom
 * textures, a single-variant block state, and an item model that reuses the block model. The
 * farmland block gets a _dry and a _moist model from the template class_4943.field_22961, each
 * with its own galriro top texture. Its block state maps values 0 to 6 of class_2741.field_12510
 * to the dry model and only 7 to the moist one, so a value of 6 still draws dry.
 */
package net.galriro.sheldow.datagen;

import java.util.Optional;

import net.galriro.sheldow.block.ModBlocks;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2246;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4935;
import net.minecraft.class_4936;
import net.minecraft.class_4942;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_4945;

public class ModModelProvider extends FabricModelProvider {

    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // --- Mesa de Encantamento de Esmeralda (Bloco de Mesa Padrão) ---
        class_4944 enchantingTableTextureMap = new class_4944()
                .method_25868(class_4945.field_23015, class_4944.method_25866(ModBlocks.EMERALD_ENCHANTING_TABLE, "_top"))
                .method_25868(class_4945.field_23018, class_4944.method_25866(ModBlocks.EMERALD_ENCHANTING_TABLE, "_side"))
                .method_25868(class_4945.field_23014, class_4944.method_25866(ModBlocks.EMERALD_ENCHANTING_TABLE, "_bottom"));

        // The model takes its geometry from minecraft:block/enchanting_table. The empty variant
        // suffix means the generated file gets the block's plain model id.
        class_4942 enchantingTableModel = new class_4942(
                Optional.of(class_2960.method_60655("minecraft", "block/enchanting_table")),
                Optional.empty(),
                new class_4945[]{class_4945.field_23015, class_4945.field_23018, class_4945.field_23014}
        );

        // method_25846 writes the model through the model collector and returns its id, which the
        // block state then points to.
        class_2960 enchantingTableModelId = enchantingTableModel.method_25846(ModBlocks.EMERALD_ENCHANTING_TABLE, enchantingTableTextureMap, blockStateModelGenerator.field_22831);
        // A single-variant block state uses one model for every state of the table, so no block
        // property changes which model is drawn.
        blockStateModelGenerator.field_22830.accept(
                class_4910.method_25644(ModBlocks.EMERALD_ENCHANTING_TABLE, enchantingTableModelId)
        );

        // --- Solo em Transição (mod_farmland) ---

        // 1. Definição do modelo seco
        class_2960 dryModelId = class_4943.field_22961.method_25847(
                ModBlocks.MOD_FARMLAND,
                "_dry", // Sufixo
                new class_4944()
                        .method_25868(class_4945.field_23000, class_4944.method_25866(class_2246.field_10566, "")) // Terra
                        .method_25868(class_4945.field_23015, class_2960.method_60655("galriro", "block/mod_farmland_dry")),
                blockStateModelGenerator.field_22831
        );

        // 2. Definição do modelo molhado
        class_2960 wetModelId = class_4943.field_22961.method_25847(
                ModBlocks.MOD_FARMLAND,
                "_moist", // Sufixo
                new class_4944()
                        .method_25868(class_4945.field_23000, class_4944.method_25866(class_2246.field_10566, "")) // Terra
                        .method_25868(class_4945.field_23015, class_2960.method_60655("galriro", "block/mod_farmland_wet")),
                blockStateModelGenerator.field_22831
        );

        // 3. Geração do Variante para o Blockstate
        blockStateModelGenerator.field_22830.accept(
                class_4925.method_25769(ModBlocks.MOD_FARMLAND)
                        .method_25775(class_4926.method_25783(class_2741.field_12510)
                                .method_25793(0, class_4935.method_25824().method_25828(class_4936.field_22887, dryModelId))
                                .method_25793(1, class_4935.method_25824().method_25828(class_4936.field_22887, dryModelId))
                                .method_25793(2, class_4935.method_25824().method_25828(class_4936.field_22887, dryModelId))
                                .method_25793(3, class_4935.method_25824().method_25828(class_4936.field_22887, dryModelId))
                                .method_25793(4, class_4935.method_25824().method_25828(class_4936.field_22887, dryModelId))
                                .method_25793(5, class_4935.method_25824().method_25828(class_4936.field_22887, dryModelId))
                                .method_25793(6, class_4935.method_25824().method_25828(class_4936.field_22887, dryModelId))
                                .method_25793(7, class_4935.method_25824().method_25828(class_4936.field_22887, wetModelId))
                        )
        );
    }

    /**
     * The item model's parent is the block's default model id. This matches the model uploaded
     * above only because that model has no suffix. With an empty texture list, the item simply
     * shows the block model.
     */
    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // Enchanting Table (BlockItem)
        class_2960 blockModelId = class_4944.method_25860(ModBlocks.EMERALD_ENCHANTING_TABLE);

        // The generated item model is named after the item that method_8389 returns for the block.
        itemModelGenerator.method_25733(
                ModBlocks.EMERALD_ENCHANTING_TABLE.method_8389(),
                new class_4942(
                        Optional.of(blockModelId),
                        Optional.empty(),
                        new class_4945[]{}
                )
        );
    }
}
