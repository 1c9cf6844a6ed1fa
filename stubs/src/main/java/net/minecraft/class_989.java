// Stand-in for Minecraft 1.21.1: client/render/entity/feature/HeldItemFeatureRenderer.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T> & class_3881> extends class_3887<T, M> {
    private final class_759 heldItemRenderer;

    public class_989(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance) {
        // Only the main hand is drawn, always on one fixed arm; the game also draws the off hand
        // and follows the entity's main arm.
        class_1799 stack = entity.method_6047();
        if (stack.method_7960()) return;
        matrices.method_22903();
        getContextModel().method_2803(class_1306.field_6183, matrices);
        heldItemRenderer.renderItem(entity, stack, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
