// Stand-in for Minecraft 1.21.1: item/BlockItem.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_1747 extends class_1792 {
    private static final Map<class_2248, class_1792> BY_BLOCK = new IdentityHashMap<>();
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        // Registers itself on construction here, whereas Minecraft fills this map when the item is
        // registered.
        BY_BLOCK.put(block, this);
    }

    public class_2248 getBlock() { return block; }

    static class_1792 forBlockRaw(class_2248 block) {
        return BY_BLOCK.get(block);
    }

    static class_1792 forBlock(class_2248 block) {
        class_1802.init();
        return BY_BLOCK.getOrDefault(block, class_1802.AIR);
    }
}
