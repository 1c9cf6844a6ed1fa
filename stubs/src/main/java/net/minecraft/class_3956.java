// Stand-in for Minecraft 1.21.1: recipe/RecipeType.
package net.minecraft;

public final class class_3956<T extends class_1860<?>> {
    public static final class_3956<class_3861> field_17546 = new class_3956<>();
}
