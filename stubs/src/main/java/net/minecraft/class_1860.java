// Stand-in for Minecraft 1.21.1: recipe/Recipe.
package net.minecraft;

/**
 * Declares fewer methods than Minecraft's.
 */
public interface class_1860<T extends class_9695> {
    boolean matches(T input, class_1937 world);

    class_1799 method_8110(class_7225.class_7874 registries);

    class_3956<?> getType();
}
