// Stand-in for Minecraft 1.21.1: client/render/entity/feature/FeatureRenderer.
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    private final class_3883<T, M> context;

    protected class_3887(class_3883<T, M> context) { this.context = context; }

    public M getContextModel() { return context.getModel(); }

    /**
     * Lacks Minecraft's tick delta and head angle arguments.
     */
    public abstract void render(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance);
}
