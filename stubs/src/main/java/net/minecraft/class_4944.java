// Stand-in for Minecraft 1.21.1: data/client/TextureMap.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4944 {
    private final Map<class_4945, class_2960> entries = new LinkedHashMap<>();

    public class_4944 method_25868(class_4945 key, class_2960 id) {
        entries.put(key, id);
        return this;
    }

    /**
     * Returns null when the key is absent, while the game's texture map tries the key's parent
     * keys and then throws.
     */
    public class_2960 get(class_4945 key) { return entries.get(key); }

    public static class_2960 method_25860(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return class_2960.method_60655(id.method_12836(), "block/" + id.method_12832());
    }

    public static class_2960 method_25866(class_2248 block, String suffix) {
        class_2960 id = method_25860(block);
        return class_2960.method_60655(id.method_12836(), id.method_12832() + suffix);
    }
}
