// Stand-in for Minecraft 1.21.1: block/LightBlock.
package net.minecraft;

public class class_6089 extends class_2248 {
    public static final class_2758 field_31187 = class_2758.method_11867("level", 0, 15);

    public class_6089(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only level is added here; the game's light block also adds its waterlogged property.
        builder.method_11667(field_31187);
    }
}
