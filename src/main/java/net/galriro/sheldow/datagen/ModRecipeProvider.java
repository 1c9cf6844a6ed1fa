package net.galriro.sheldow.datagen;

import java.util.concurrent.CompletableFuture;

import net.galriro.sheldow.block.ModBlocks;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2447;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

/**
 * Recipes for data generation. Only the emerald enchanting table is defined here.
 */
public class ModRecipeProvider extends FabricRecipeProvider {

    public ModRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * The shaped pattern EBE / EOE / OOO uses 4 emeralds, 1 book and 4 obsidian for one table. The
     * recipe is saved as galriro:emerald_enchanting_table, and that id must not clash
     * with any other exported recipe.
     */
    @Override
    public void method_10419(class_8790 exporter) {
        // Receita moldada da Mesa de Encantamento de Esmeralda
        class_2447.method_10436(
                class_7800.field_40635,
                ModBlocks.EMERALD_ENCHANTING_TABLE,
                1 // Contagem
        )
                // 1. Padrão da receita, linha a linha
                .method_10439("EBE")
                .method_10439("EOE")
                .method_10439("OOO")

                // Chaves: E, B, O
                .method_10434('E', class_1802.field_8687) // Esmeralda (E)
                .method_10434('B', class_1802.field_8529) // Livro (B)
                .method_10434('O', class_1802.field_8281) // Obsidiana (O)

                // 2. Critério de desbloqueio: possuir obsidiana
                .method_10429(method_32807(class_1802.field_8281), method_10426(class_1802.field_8281))

                // 3. Exportar
                .method_17972(exporter, class_2960.method_60655("galriro", "emerald_enchanting_table"));
    }
}
