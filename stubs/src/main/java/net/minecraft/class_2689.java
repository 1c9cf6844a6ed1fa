// Stand-in for Minecraft 1.21.1: state/StateManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final S defaultState;

    private class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() { return defaultState; }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // Repeated properties are accepted and only the default state is built, while
            // Minecraft rejects a duplicate property name and builds every combination.
            for (class_2769<?> p : added) properties.add(p);
            return this;
        }

        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            Map<class_2769<?>, Comparable<?>> first = new LinkedHashMap<>();
            for (class_2769<?> p : properties) first.put(p, p.getValues().get(0));
            return new class_2689<>(factory.apply(owner, first));
        }
    }
}
