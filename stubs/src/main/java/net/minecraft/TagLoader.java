// Stand-in for Minecraft 1.21.1: the tag loader. Tags are read from data/<ns>/tags/<registry>/<path>.json
// on the class path (the mod's generated data plus the stand-in's vanilla tags), merged, and resolved.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TagLoader {
    private static final Map<String, Set<class_2960>> CACHE = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> EXISTS = new ConcurrentHashMap<>();

    private TagLoader() {}

    private static String path(class_6862<?> tag) {
        return path(tag.registry().method_29177().method_12832(), tag.id());
    }

    private static String path(String registry, class_2960 id) {
        return "data/" + id.method_12836() + "/tags/" + registry + "/" + id.method_12832() + ".json";
    }

    public static boolean exists(class_6862<?> tag) {
        return EXISTS.computeIfAbsent(path(tag), p -> loader().getResource(p) != null);
    }

    public static boolean contains(class_6862<?> tag, class_2960 id) {
        return resolve(tag.registry().method_29177().method_12832(), tag.id()).contains(id);
    }

    public static void clear() {
        CACHE.clear();
        EXISTS.clear();
    }

    private static ClassLoader loader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : TagLoader.class.getClassLoader();
    }

    private static Set<class_2960> resolve(String registry, class_2960 tagId) {
        String key = path(registry, tagId);
        Set<class_2960> cached = CACHE.get(key);
        if (cached != null) return cached;
        CACHE.put(key, Collections.emptySet()); // guards against cycles
        Set<class_2960> out = new HashSet<>();
        try {
            Enumeration<URL> urls = loader().getResources(key);
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    // Every file's values are merged; the replace flag is ignored and optional
                    // entries are always added, whereas vanilla honours replace and skips missing
                    // optional ones.
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        String s = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        // A nested tag with no file gives an empty set here; vanilla fails on a
                        // missing required reference.
                        if (s.startsWith("#")) out.addAll(resolve(registry, class_2960.method_60654(s.substring(1))));
                        else out.add(class_2960.method_60654(s));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read tag " + key, e);
        }
        Set<class_2960> result = Collections.unmodifiableSet(out);
        CACHE.put(key, result);
        return result;
    }
}
