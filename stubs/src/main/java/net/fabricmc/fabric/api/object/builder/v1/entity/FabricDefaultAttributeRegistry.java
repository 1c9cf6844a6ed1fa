// Stand-in for Fabric API: FabricDefaultAttributeRegistry.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.DefaultAttributes;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public final class FabricDefaultAttributeRegistry {
    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        // A second registration for the same type replaces the first without the debug log Fabric
        // API writes.
        DefaultAttributes.put(type, builder.build());
    }
}
