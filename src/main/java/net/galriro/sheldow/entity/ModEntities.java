/*
 * Registers the golem's entity type under the id galriro:golem_minerador with a hitbox 0.6 wide
 * and 0.9 tall. It also attaches the golem's default attributes, which registerModEntities must do
 * before any golem spawns.
 */
package net.galriro.sheldow.entity;

import net.galriro.sheldow.entity.custom.GolemMineradorEntity;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {
    /**
     * The static initializer performs the registration, so the type exists as soon as this class
     * is first loaded.
     */
    public static final class_1299<GolemMineradorEntity> GOLEM_MINERADOR = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("galriro", "golem_minerador"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, GolemMineradorEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 0.9f))
                    .build()
    );

    public static void registerModEntities() {
        FabricDefaultAttributeRegistry.register(GOLEM_MINERADOR, GolemMineradorEntity.createGolemMineradorAttributes());
    }
}
