// Stand-in for Minecraft 1.21.1: recipe/input/RecipeInput.
package net.minecraft;

public interface class_9695 {
    class_1799 getStackInSlot(int slot);
}
