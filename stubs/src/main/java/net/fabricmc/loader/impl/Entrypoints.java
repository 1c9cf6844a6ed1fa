// Stand-in for Fabric Loader: the entrypoint lookup. Reads every fabric.mod.json on the class path.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Entrypoints {
    private static final Map<String, Object> INSTANCES = new HashMap<>();

    private Entrypoints() {}

    /** Every fabric.mod.json on the class path. */
    public static List<JsonObject> modJsons(ClassLoader loader) {
        List<JsonObject> out = new ArrayList<>();
        try {
            Enumeration<URL> urls = loader.getResources("fabric.mod.json");
            for (URL url : Collections.list(urls)) {
                try (InputStreamReader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    out.add(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        return out;
    }

    /** The entrypoints of one kind, each class made once. */
    public static synchronized <T> List<T> get(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (JsonObject json : modJsons(loader)) {
            JsonObject entrypoints = json.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) continue;
            for (JsonElement e : entrypoints.getAsJsonArray(key)) {
                // Only a class name is handled here: Fabric's adapter key and Class::member
                // references are not, and a member reference fails in Class.forName.
                String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
                out.add(type.cast(INSTANCES.computeIfAbsent(name, n -> create(n, loader))));
            }
        }
        return out;
    }

    private static Object create(String name, ClassLoader loader) {
        try {
            return Class.forName(name, true, loader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + name, e);
        }
    }
}
