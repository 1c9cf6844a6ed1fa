// Stand-in for Minecraft 1.21.1: recipe/book/RecipeCategory.
package net.minecraft;

public enum class_7800 {
    field_40635
}
