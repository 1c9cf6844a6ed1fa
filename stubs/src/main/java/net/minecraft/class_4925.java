// Stand-in for Minecraft 1.21.1: data/client/VariantsBlockStateSupplier.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_4925 implements class_4917 {
    private final class_2248 block;
    private final Map<String, class_4935> variants = new LinkedHashMap<>();

    private class_4925(class_2248 block) { this.block = block; }

    public static class_4925 method_25769(class_2248 block) { return new class_4925(block); }

    static class_4925 single(class_2248 block, class_4935 variant) {
        class_4925 supplier = new class_4925(block);
        supplier.variants.put("", variant);
        return supplier;
    }

    public class_4925 method_25775(class_4926 map) {
        // Merges without the game's checks that each property belongs to the block and is not used
        // twice.
        variants.putAll(map.getVariants());
        return this;
    }

    @Override public class_2248 getBlock() { return block; }

    @Override public JsonElement get() {
        JsonObject json = new JsonObject();
        JsonObject v = new JsonObject();
        variants.forEach((k, variant) -> v.add(k, variant.toJson()));
        json.add("variants", v);
        return json;
    }
}
