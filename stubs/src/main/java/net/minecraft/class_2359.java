// Stand-in for Minecraft 1.21.1: util/collection/IndexedIterable.
package net.minecraft;

public interface class_2359<T> extends Iterable<T> {
    int method_10206(T value);
}
