// Stand-in for Minecraft 1.21.1: data/client/ItemModelGenerator.
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4915 {
    private final BiConsumer<class_2960, Supplier<JsonElement>> writer;

    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> writer) { this.writer = writer; }

    public void method_25733(class_1792 item, class_4942 model) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        // Passes an empty texture map, while the game passes the item's layer0 texture.
        model.upload(class_2960.method_60655(id.method_12836(), "item/" + id.method_12832()), new class_4944(), writer);
    }
}
