// Stand-in for Minecraft 1.21.1: block/StemBlock.
package net.minecraft;

public class class_2513 extends class_2261 {
    public class_2513(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(class_2741.field_12550, 0));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12550);
    }

    @Override protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10362);
    }

    @Override public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int age = state.method_11654(class_2741.field_12550);
        // Grows on a fixed one-in-three chance with no light check; Minecraft's stem also weighs
        // light and moisture and grows its fruit at age 7.
        if (age < 7 && random.method_43048(3) == 0) {
            world.method_8652(pos, state.method_11657(class_2741.field_12550, age + 1), 2);
        }
    }
}
