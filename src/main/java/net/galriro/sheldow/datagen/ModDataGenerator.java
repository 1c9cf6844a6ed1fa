/*
 * Data-generation entrypoint that puts seven providers into one pack and names the bootstrap
 * functions that fill four dynamic registries during generation.
 */
package net.galriro.sheldow.datagen;

import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.structure.ModStructurePools;
import net.galriro.sheldow.structure.ModStructureSets;
import net.galriro.sheldow.structure.ModStructures;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

public class ModDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        // Providers are built through these constructor references. ModModelProvider takes only
        // the output, while the tag, loot and recipe providers also take the registry lookup
        // future, so a constructor's parameter list must match what the pack hands in.
        pack.addProvider(ModBlockTagProvider::new);
        pack.addProvider(ModItemTagProvider::new);
        pack.addProvider(ModEnchantmentTagProvider::new);
        pack.addProvider(ModBlockLootTableGenerator::new);
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModRecipeProvider::new);
        pack.addProvider(ModDynamicRegistryProvider::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder){
        // Each registry key is paired with the bootstrap that fills it. ModEnchantmentTagProvider
        // refers to keys from ModEnchantments, whose entries come from this bootstrap.
        registryBuilder.method_46777(class_7924.field_41265, ModEnchantments::bootstrap);
        registryBuilder.method_46777(class_7924.field_41249, ModStructurePools::bootstrap);
        registryBuilder.method_46777(class_7924.field_41246, ModStructures::bootstrap);
        registryBuilder.method_46777(class_7924.field_41248, ModStructureSets::bootstrap);
    }
}
