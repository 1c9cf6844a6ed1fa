/*
 * Registers the table's block entity type under galriro:emerald_enchanting_table.
 * EMERALD_ENCHANTING_TABLE stays null until registerBlockEntities runs, so it must run before the
 * block entity, the ticker check or the renderer registration read it.
 */
package net.galriro.sheldow.block.entity;

import net.galriro.sheldow.block.ModBlocks;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {


    public static class_2591<EmeraldEnchantingTableBlockEntity> EMERALD_ENCHANTING_TABLE;

    public static void registerBlockEntities() {


        EMERALD_ENCHANTING_TABLE = class_2378.method_10230(class_7923.field_41181,
                class_2960.method_60655("galriro", "emerald_enchanting_table"),
                FabricBlockEntityTypeBuilder.create(EmeraldEnchantingTableBlockEntity::new, ModBlocks.EMERALD_ENCHANTING_TABLE).build());
    }
}
