/*
 * Draws the floating book above the emerald table each frame from the block entity's animation
 * fields. Rotation, openness and page angle are interpolated between the last and current tick
 * using tickDelta. A small bob and flutter are added from the tick count, and the results set the
 * book model's pose before it renders with the emerald book texture.
 */
package net.galriro.sheldow.client;

import net.galriro.sheldow.block.entity.EmeraldEnchantingTableBlockEntity;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_557;
import net.minecraft.class_5602;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

public class EmeraldEnchantingTableBookRenderer implements class_827<EmeraldEnchantingTableBlockEntity> {

    public static final class_2960 BOOK_TEXTURE = class_2960.method_60655("galriro", "textures/entity/emerald_book.png");
    private final class_557 bookModel;

    public EmeraldEnchantingTableBookRenderer(class_5614.class_5615 ctx) {
        this.bookModel = new class_557(ctx.method_32140(class_5602.field_27685));
    }

    @Override
    public void method_3569(EmeraldEnchantingTableBlockEntity entity, float tickDelta, class_4587 matrices,
                       class_4597 vertexConsumers, int light, int overlay) {

        matrices.method_22903();
        // Moves to the block's horizontal center, 0.75 up. The next translate adds 0.1 plus a sine
        // bob of at most 0.01, which repeats about every 63 ticks.
        matrices.method_46416(0.5F, 0.75F, 0.5F);

        float time = entity.ticks + tickDelta;
        matrices.method_46416(0.0F, 0.1F + class_3532.method_15374(time * 0.1F) * 0.01F, 0.0F);

        float bookRotation = class_3532.method_16439(tickDelta, entity.lastBookRotation, entity.bookRotation);
        // Spins the book about the vertical axis by the negated rotation, then tilts it 80 degrees
        // about Z.
        matrices.method_22907(class_7833.field_40716.rotation(-bookRotation));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(80.0F));

        float bookOpenAmount = class_3532.method_16439(tickDelta, entity.lastBookOpenAmount, entity.bookOpenAmount);

        // A virada de página usa a velocidade atual do giro
        float pageTurnVelocity = entity.flipTurn;

        // Ângulos das páginas, derivados do ângulo de página do bloco
        float pageAngle = class_3532.method_16439(tickDelta, entity.lastPageAngle, entity.pageAngle);
        // Offsets of 0.25 and 0.75 keep the two pages half a cycle apart, so as pageAngle climbs
        // one page rises while the other falls.
        float rightPageStaticAngle = pageAngle + 0.25F;
        float leftPageStaticAngle = pageAngle + 0.75F;

        // The fractional part is scaled by 1.6 and offset by -0.3, then clamped to 0..1. A page
        // angle of 1.0 gives right 0.25 × 1.6 - 0.3 = 0.1 and left 0.75 × 1.6 - 0.3 = 0.9.
        rightPageStaticAngle = (rightPageStaticAngle - class_3532.method_15375(rightPageStaticAngle)) * 1.6F - 0.3F;
        leftPageStaticAngle = (leftPageStaticAngle - class_3532.method_15375(leftPageStaticAngle)) * 1.6F - 0.3F;

        rightPageStaticAngle = class_3532.method_15363(rightPageStaticAngle, 0.0F, 1.0F);
        leftPageStaticAngle = class_3532.method_15363(leftPageStaticAngle, 0.0F, 1.0F);

        // Adiciona um pequeno movimento idle para o livro parecer vivo
        float idleFlutter = class_3532.method_15374(time * 0.1F) * 0.01F;
        // The flutter is applied after clamping, so the angles passed on can stray 0.01 outside 0
        // to 1, and it moves the two pages in opposite directions.
        float finalLeftPageAngle = leftPageStaticAngle + idleFlutter;
        float finalRightPageAngle = rightPageStaticAngle - idleFlutter;

        this.bookModel.method_17073(pageTurnVelocity, finalLeftPageAngle, finalRightPageAngle, bookOpenAmount);

        class_4588 vertexConsumer = vertexConsumers.getBuffer(this.bookModel.method_23500(BOOK_TEXTURE));
        this.bookModel.method_60879(matrices, vertexConsumer, light, overlay);

        // Pops the matrix pushed at the start so these transforms don't leak into later renderers.
        matrices.method_22909();
    }
}
