// Stand-in for Minecraft 1.21.1: client/render/entity/LivingEntityRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M model;
    protected final List<class_3887<T, M>> features = new ArrayList<>();

    /**
     * shadowRadius is dropped here, where the game keeps it.
     */
    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    @Override public M getModel() { return model; }

    public final boolean method_4046(class_3887<T, M> feature) { return features.add(feature); }

    /** Sets the model's angles from the entity, draws it with its texture, then the features. */
    @Override
    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        float limbAngle = entity.getLimbAngle(), limbDistance = entity.getLimbDistance();
        matrices.method_22903();
        // Head yaw is fixed at 0 and no body turn, scale or flip comes first, unlike the game.
        model.method_2819(entity, limbAngle, limbDistance, entity.method_37908().method_8510() + tickDelta, 0.0F, entity.method_36455());
        model.method_60879(matrices, vertexConsumers.getBuffer(model.method_23500(method_3931(entity))), light, 0);
        for (class_3887<T, M> feature : features) feature.render(matrices, vertexConsumers, light, entity, limbAngle, limbDistance);
        matrices.method_22909();
    }
}
