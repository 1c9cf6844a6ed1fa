// Stand-in for Minecraft 1.21.1: client/render/VertexConsumer.
package net.minecraft;

import org.joml.Matrix4f;

/**
 * Declares only vertex and color, while the game's vertex consumer has many more methods.
 */
public interface class_4588 {
    class_4588 method_22918(Matrix4f matrix, float x, float y, float z);

    class_4588 method_22915(float red, float green, float blue, float alpha);
}
