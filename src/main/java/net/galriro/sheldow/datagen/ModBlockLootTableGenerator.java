/*
 * Data-generation provider for block loot tables; the generator calls its overridden hook, which
 * emits a table for the emerald enchanting table block.
 */
package net.galriro.sheldow.datagen;

import java.util.concurrent.CompletableFuture;

import net.galriro.sheldow.block.ModBlocks;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_7225;

public class ModBlockLootTableGenerator extends FabricBlockLootTableProvider {

    public ModBlockLootTableGenerator(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        // Only this block gets a table from this provider, so a new block needs its own line here
        // to get one.
        method_46025(ModBlocks.EMERALD_ENCHANTING_TABLE);
    }
}
