/*
 * Draws Witch Eye highlights as colored lines from the player's eye position at activation to each
 * reported spawner and chest, visible through walls for 30 seconds. showHighlights replaces the
 * two static position lists and sets the expiry and eye position. render, hooked to the end of
 * world rendering, draws them each frame until world time passes the expiry, then clears all the
 * state.
 */
package net.galriro.sheldow.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class WitchEyeRenderer {
    private static final List<class_2338> spawners = new ArrayList<>();
    private static final List<class_2338> chests = new ArrayList<>();
    private static long renderUntilTick = 0;

    // Guarda a posição dos olhos do jogador no momento da ativação
    private static class_243 activationEyePos = null;

    public static void showHighlights(List<class_2338> spawnerList, List<class_2338> chestList) {
        spawners.clear();
        chests.clear();
        spawners.addAll(spawnerList);
        chests.addAll(chestList);

        // The lists are replaced even with no world or player loaded, but the expiry and eye
        // position are set only when both exist. 20 × 30 = 600 ticks, which is 30 seconds at 20
        // ticks per second.
        if (class_310.method_1551().field_1687 != null && class_310.method_1551().field_1724 != null) {
            renderUntilTick = class_310.method_1551().field_1687.method_8510() + (20 * 30);
            // Guarda a posição do jogador exatamente aqui.
            activationEyePos = class_310.method_1551().field_1724.method_33571();
        }
    }

    public static void render(WorldRenderContext context) {
        // Se a posição dos olhos não foi guardada, não faz nada.
        if (activationEyePos == null) {
            return;
        }

        // Expiry or a missing world clears the state, so later frames return at the first check
        // until showHighlights runs again.
        if (class_310.method_1551().field_1687 == null || class_310.method_1551().field_1687.method_8510() > renderUntilTick) {
            spawners.clear();
            chests.clear();
            activationEyePos = null;
            return;
        }

        class_243 cameraPos = context.camera().method_19326();
        class_4587 matrixStack = context.matrixStack();
        class_4597.class_4598 vertexConsumers = class_310.method_1551().method_22940().method_23000();
        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_49043(2.0)); // Linhas mais grossas

        matrixStack.method_22903();
        // Shifting by the negated camera position lets the vertices below use plain world
        // coordinates.
        matrixStack.method_22904(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);
        Matrix4f positionMatrix = matrixStack.method_23760().method_23761();

        // Depth testing is off so lines show through blocks. The buffer is flushed with
        // method_22993 before depth testing is turned back on, because flushing afterwards would
        // let terrain hide the lines.
        RenderSystem.disableDepthTest();
        renderLinesFor(positionMatrix, vertexConsumer, spawners, 1.0f, 0.2f, 0.2f, 1.0f);
        renderLinesFor(positionMatrix, vertexConsumer, chests, 0.2f, 0.5f, 1.0f, 1.0f);
        matrixStack.method_22909();

        vertexConsumers.method_22993();
        RenderSystem.enableDepthTest();
    }

    private static void renderLinesFor(Matrix4f positionMatrix, class_4588 vertexConsumer, List<class_2338> positions, float r, float g, float b, float a) {
        // A origem de todas as linhas é a posição dos olhos guardada no momento da ativação.
        class_243 eyePos = activationEyePos;

        // Each position adds two vertices, forming one segment from the fixed eye position to the
        // block's center, so the lines keep their origin when the player moves.
        for (class_2338 pos : positions) {
            class_243 centerPos = pos.method_46558();

            // Começa a linha na posição fixa dos olhos.
            vertexConsumer.method_22918(positionMatrix, (float)eyePos.field_1352, (float)eyePos.field_1351, (float)eyePos.field_1350)
                    .method_22915(r, g, b, a);

            // Termina a linha no baú ou spawner.
            vertexConsumer.method_22918(positionMatrix, (float)centerPos.field_1352, (float)centerPos.field_1351, (float)centerPos.field_1350)
                    .method_22915(r, g, b, a);
        }
    }
}
