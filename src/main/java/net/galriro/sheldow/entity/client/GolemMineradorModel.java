/*
 * Builds the golem's geometry as one root bone holding a head, a body and two arms, and poses it
 * each frame. The head follows the look angles, the arms swing against each other while walking,
 * and held items follow the same chain. The constructor expects a baked root with a "bone" child
 * whose four children are named as getTexturedModelData builds them.
 */
package net.galriro.sheldow.entity.client;

import net.galriro.sheldow.entity.custom.GolemMineradorEntity;
import net.minecraft.class_1306;
import net.minecraft.class_3532;
import net.minecraft.class_3881;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class GolemMineradorModel<T extends GolemMineradorEntity> extends class_583<T> implements class_3881 {
    private final class_630 bone;

    public GolemMineradorModel(class_630 root) {
        this.bone = root.method_32086("bone");
    }


    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 root = modelData.method_32111();

        class_5610 bone = root.method_32117("bone", class_5606.method_32108(), class_5603.method_32090(0.0f, 24.0f, 0.0f));

        // The head pivots at the neck, the top of the body, so pitch nods it in place.
        bone.method_32117("cabeca", class_5606.method_32108()
                        .method_32101(2, 2)
                        .method_32098(-4.0f, -5.0f, -4.25f, 8.0f, 5.0f, 8.0f, new class_5605(-1.0f)),
                class_5603.method_32090(0.0f, -8.75f, 0.0f));

        // Every box uses a dilation of -1, which pulls each face in by one unit, so this 8 by 6 by
        // 6 body draws as 6 by 4 by 4 while its texture area keeps the full size.
        bone.method_32117("corpo", class_5606.method_32108()
                        .method_32101(0, 15)
                        .method_32096()
                        .method_32098(-4.0f, -8.75f, -3.0f, 8.0f, 6.0f, 6.0f, new class_5605(-1.0f))
                        .method_32106(false),
                class_5603.method_32090(0.0f, 0.0f, 0.0f));
        bone.method_32117(
                "braco_direito",
                class_5606
                        .method_32108()
                        .method_32101(35, 16)
                        .method_32098(-4.0f, 0.0f, -2.75f, 4.0f, 8.0f, 5.0f, new class_5605(-1.0f)),
                class_5603.method_32090(-2.0f, -7.25f, 0.0f)
        );

        // The left arm reuses the right arm's texture area at 35,16 and is mirrored so that area
        // is flipped for the opposite side.
        bone.method_32117(
                "braco_esquerdo",
                class_5606
                        .method_32108()
                        .method_32101(35, 16)
                        .method_32096()
                        .method_32098(0.0f, 0.0f, -2.75f, 4.0f, 8.0f, 5.0f, new class_5605(-1.0f)).method_32106(false),
                class_5603.method_32090(2.0f, -7.25f, 0.0f)
        );

        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // Angles arrive in degrees and parts take radians, so a 90 degree yaw becomes about 1.571.
        this.bone.method_32086("cabeca").field_3675 = netHeadYaw * ((float)Math.PI / 180);
        this.bone.method_32086("cabeca").field_3654 = headPitch * ((float)Math.PI / 180);

        // Animação dos braços (usando limbSwing e limbSwingAmount)
        this.bone.method_32086("braco_direito").field_3654 = class_3532.method_15362(limbSwing * 0.6662f + (float)Math.PI) * 2.0f * limbSwingAmount * 0.5f;
        // The factors 2 and 0.5 cancel, leaving each arm's pitch as cos(limbSwing times 0.6662)
        // times limbSwingAmount, and the added pi flips the right arm's sign. Example: limbSwing 0
        // and amount 1 give the right arm -1 rad and the left arm +1 rad.
        this.bone.method_32086("braco_esquerdo").field_3654 = class_3532.method_15362(limbSwing * 0.6662f) * 2.0f * limbSwingAmount * 0.5f;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        this.bone.method_22699(matrices, vertices, light, overlay, color);
    }

    @Override
    public void method_2803(class_1306 arm, class_4587 matrices) {
        // Only this one arm value is handled: the root's transform and then the right arm's are
        // applied, so a held item follows that arm; for the other value the matrices are left
        // unchanged.
        if(arm == class_1306.field_6183){
        this.bone.method_22703(matrices);
        this.bone.method_32086("braco_direito").method_22703(matrices);
        }
    }
}
