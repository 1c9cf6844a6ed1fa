// Stand-in for Minecraft 1.21.1: data/server/recipe/RecipeExporter.
package net.minecraft;

import com.google.gson.JsonObject;

@FunctionalInterface
public interface class_8790 {
    /**
     * Takes JSON here, where the game's takes a recipe.
     */
    void accept(class_2960 id, JsonObject recipe);
}
