// Stand-in for Minecraft 1.21.1: data/server/recipe/CraftingRecipeJsonBuilder.
package net.minecraft;

public interface class_5797 {
    void method_17972(class_8790 exporter, class_2960 recipeId);
}
