// Stand-in for Minecraft 1.21.1: entity/ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    /**
     * Unlike the game's item entity type, this type is not put in the registry.
     */
    public static final class_1299<class_1542> TYPE = new class_1299<>((type, world) -> new class_1542(world, 0, 0, 0, class_1799.field_8037), class_1311.MISC, class_4048.method_18385(0.25F, 0.25F));
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(TYPE, world);
        this.stack = stack;
        method_23327(x, y, z);
    }

    public class_1799 getStack() { return stack; }
}
