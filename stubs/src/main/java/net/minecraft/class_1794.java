// Stand-in for Minecraft 1.21.1: item/HoeItem.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class class_1794 extends class_1792 {
    /**
     * Holds only two entries, fewer than Minecraft's tilling table.
     */
    protected static final Map<class_2248, Pair<Predicate<class_1838>, Consumer<class_1838>>> field_8023 = Map.of(
            class_2246.field_10566, Pair.of(class_1794::canTillFarmland, till(class_2246.field_10362.method_9564())),
            class_2246.field_10219, Pair.of(class_1794::canTillFarmland, till(class_2246.field_10362.method_9564())));

    public class_1794(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        Pair<Predicate<class_1838>, Consumer<class_1838>> pair = field_8023.get(world.method_8320(pos).method_26204());
        if (pair == null || !pair.getFirst().test(context)) return class_1269.field_5811;
        // Plays no tilling sound and emits no game event, unlike Minecraft.
        if (!world.field_9236) {
            pair.getSecond().accept(context);
            if (context.method_8036() != null) {
                context.method_8041().method_7970(1, context.method_8036(), class_1309.method_56079(context.method_20287()));
            }
        }
        return class_1269.field_5812;
    }

    private static boolean canTillFarmland(class_1838 context) {
        // Does not refuse a click on the block's underside, unlike Minecraft, which needs a side
        // other than down.
        return context.method_8045().method_8320(context.method_8037().method_10084()).method_26215();
    }

    private static Consumer<class_1838> till(class_2680 result) {
        return context -> context.method_8045().method_8652(context.method_8037(), result, 11);
    }
}
