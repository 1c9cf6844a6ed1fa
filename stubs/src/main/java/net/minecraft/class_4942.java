// Stand-in for Minecraft 1.21.1: data/client/Model. Uploading writes {"parent", "textures"} for its keys.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4942 {
    private final Optional<class_2960> parent;
    private final Optional<String> variant;
    private final List<class_4945> requiredTextures;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextures) {
        this.parent = parent;
        this.variant = variant;
        this.requiredTextures = List.of(requiredTextures);
    }

    public class_2960 method_25846(class_2248 block, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        return upload(class_4944.method_25866(block, variant.orElse("")), textures, modelCollector);
    }

    public class_2960 method_25847(class_2248 block, String suffix, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        return upload(class_4944.method_25866(block, suffix + variant.orElse("")), textures, modelCollector);
    }

    public class_2960 upload(class_2960 id, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        modelCollector.accept(id, () -> {
            JsonObject json = new JsonObject();
            parent.ifPresent(p -> json.addProperty("parent", p.toString()));
            if (!requiredTextures.isEmpty()) {
                JsonObject tex = new JsonObject();
                // A texture missing from the map is written as the text null, because lookup here
                // returns null instead of throwing.
                for (class_4945 key : requiredTextures) tex.addProperty(key.name(), String.valueOf(textures.get(key)));
                json.add("textures", tex);
            }
            return json;
        });
        return id;
    }
}
