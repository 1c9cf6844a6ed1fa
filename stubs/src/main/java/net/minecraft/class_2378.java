// Stand-in for Minecraft 1.21.1: registry/Registry.
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_2378<T> implements class_2359<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final List<T> byRawId = new ArrayList<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public class_5321<? extends class_2378<T>> getKey() { return key; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    @SuppressWarnings("unchecked")
    public <V extends T> class_6880.class_6883<T> add(class_2960 id, V value) {
        // Only a repeated id throws here, so one value under two ids gets two raw ids. The
        // registry also never freezes, whereas Minecraft rejects duplicate values and refuses
        // registration after freezing.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.method_29177());
        class_6880.class_6883<T> ref = new class_6880.class_6883<>(this, class_5321.method_29179(key, id), value);
        byId.put(id, ref);
        byValue.put(value, ref);
        byRawId.add(value);
        return ref;
    }

    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> ref = byValue.get(value);
        return ref == null ? null : ref.registryKey().method_29177();
    }

    public T get(class_2960 id) {
        class_6880.class_6883<T> ref = byId.get(id);
        return ref == null ? null : ref.comp_349();
    }

    public T method_10200(int rawId) {
        return rawId >= 0 && rawId < byRawId.size() ? byRawId.get(rawId) : null;
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(byId.get(key.method_29177()));
    }

    public Optional<class_6885.class_6888<T>> method_40266(class_6862<T> tag) {
        return TagLoader.exists(tag) ? Optional.of(new class_6885.class_6888<>(this, tag)) : Optional.empty();
    }

    public class_6885.class_6888<T> named(class_6862<T> tag) {
        return new class_6885.class_6888<>(this, tag);
    }

    public Stream<class_6880.class_6883<T>> method_40270() {
        return byId.values().stream();
    }

    public class_6880<T> method_47983(T value) {
        return byValue.get(value);
    }

    @Override public int method_10206(T value) {
        return byRawId.indexOf(value);
    }

    public boolean isIn(class_6862<T> tag, class_2960 id) {
        return TagLoader.contains(tag, id);
    }

    public boolean isIn(class_6862<T> tag, T value) {
        class_2960 id = method_10221(value);
        return id != null && isIn(tag, id);
    }

    public int size() { return byId.size(); }

    @Override public Iterator<T> iterator() { return byRawId.iterator(); }
}
