// Stand-in for Minecraft 1.21.1: recipe/SmeltingRecipe.
package net.minecraft;

public class class_3861 implements class_1860<class_9696> {
    private final class_1792 ingredient;
    private final class_1799 result;

    public class_3861(class_1792 ingredient, class_1799 result) {
        this.ingredient = ingredient;
        this.result = result;
    }

    /**
     * Matches one item, while Minecraft tests an Ingredient that may accept many.
     */
    @Override public boolean matches(class_9696 input, class_1937 world) { return input.item().method_31574(ingredient); }
    @Override public class_1799 method_8110(class_7225.class_7874 registries) { return result; }
    @Override public class_3956<?> getType() { return class_3956.field_17546; }
}
