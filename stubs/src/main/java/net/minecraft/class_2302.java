// Stand-in for Minecraft 1.21.1: block/CropBlock (wheat-like: produce and seeds).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2302 extends class_2261 {
    public static final class_2758 AGE = class_2741.field_12550;

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(AGE, 0));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

    @Override protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10362);
    }

    @Override public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Growth here is a flat one-in-three chance with no light or moisture check, unlike
        // Minecraft.
        if (!this.method_9825(state) && random.method_43048(3) == 0) {
            world.method_8652(pos, this.method_9828(this.method_9829(state) + 1), 2);
        }
    }

    public int method_9829(class_2680 state) { return state.method_11654(AGE); }

    public class_2680 method_9828(int age) { return this.method_9564().method_11657(AGE, age); }

    public boolean method_9825(class_2680 state) { return this.method_9829(state) >= 7; }

    protected class_1935 getSeedsItem() { return class_1802.field_8317; }

    protected class_1935 getProduceItem() { return class_1802.field_8861; }

    @Override public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        return new class_1799(this.getSeedsItem());
    }

    @Override protected List<class_1799> getDrops(class_2680 state) {
        List<class_1799> drops = new ArrayList<>();
        // A mature crop gives one produce and one seed, whereas Minecraft's loot table adds a
        // random number of extra seeds.
        if (this.method_9825(state)) drops.add(new class_1799(this.getProduceItem()));
        drops.add(new class_1799(this.getSeedsItem()));
        return drops;
    }
}
