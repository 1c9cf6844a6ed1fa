/*
 * Draws the golem with a model baked from its model layer, a 0.5 shadow radius and one fixed
 * texture. It adds a held-item layer so items in its hands render on the arm transform the model
 * supplies.
 */
package net.galriro.sheldow.entity.client;

import net.galriro.sheldow.entity.custom.GolemMineradorEntity;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.minecraft.class_989;

public class GolemMineradorRenderer extends class_927<GolemMineradorEntity, GolemMineradorModel<GolemMineradorEntity>> {

    public GolemMineradorRenderer(class_5617.class_5618 context) {
        super(context, new GolemMineradorModel<>(context.method_32167(ModModelLayers.GOLEM_MINERADOR)), 0.5f);

        // A camada do item na mão recebe 'this' e o itemRenderer do contexto
        this.method_4046(new class_989<>(this, context.method_43338()));
    }

    @Override
    public class_2960 method_3931(GolemMineradorEntity entity) {
        return class_2960.method_60655("galriro", "textures/entity/golem_minerador.png");
    }
}
