// Stand-in for Minecraft 1.21.1: block/FarmlandBlock.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2344 extends class_2248 {
    public static final class_2758 MOISTURE = class_2741.field_12510;

    public class_2344(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(MOISTURE, 0));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(MOISTURE);
    }

    @Override public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        // Trampling here skips Minecraft's mob-griefing rule and entity-size check.
        if (!world.field_9236 && world.field_9229.method_43057() < fallDistance - 0.5F && entity instanceof class_1309) {
            method_10125(entity, state, world, pos);
        }
        super.method_9554(world, state, pos, entity, fallDistance);
    }

    public static void method_10125(@Nullable class_1297 entity, class_2680 state, class_1937 world, class_2338 pos) {
        world.method_8501(pos, class_2246.field_10566.method_9564());
    }
}
