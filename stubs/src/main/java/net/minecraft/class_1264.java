// Stand-in for Minecraft 1.21.1: util/ItemScatterer.
package net.minecraft;

public class class_1264 {
    /**
     * Drops a copy of each non-empty stack through class_2248.method_9577, while vanilla splits
     * each stack into randomly flung pieces and leaves the slot's stack empty.
     */
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) class_2248.method_9577(world, pos, stack.method_7972());
        }
    }
}
