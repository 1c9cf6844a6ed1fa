// Stand-in for Minecraft 1.21.1: recipe/input/SingleStackRecipeInput.
package net.minecraft;

public record class_9696(class_1799 item) implements class_9695 {
    /**
     * Any slot gives item; the game accepts only 0.
     */
    @Override public class_1799 getStackInSlot(int slot) { return item; }
}
