// Stand-in for Minecraft 1.21.1: client/render/entity/model/EntityModelLayers. The layers hold their model data.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_5602 {
    private static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();
    public static final class_5601 field_27685 = register("book", class_557::getTexturedModelData);

    private static class_5601 register(String id, Supplier<class_5607> data) {
        class_5601 layer = new class_5601(class_2960.method_60655("minecraft", id), "main");
        LAYERS.put(layer, data);
        return layer;
    }

    public static void register(class_5601 layer, Supplier<class_5607> data) { LAYERS.put(layer, data); }

    public static class_630 bake(class_5601 layer) {
        Supplier<class_5607> data = LAYERS.get(layer);
        if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
        // Builds the data anew on each bake, while Minecraft builds it once per resource reload.
        return data.get().createModel();
    }
}
