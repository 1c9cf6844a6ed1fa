// Stand-in for Minecraft 1.21.1: client/render/VertexConsumerProvider. The Immediate one records what is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** A vertex as drawn: its transformed position and its color. */
    record Vertex(Vector3f pos, Vector4f color) {}

    class RecordingConsumer implements class_4588 {
        public final List<Vertex> vertices = new ArrayList<>();

        @Override public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
            vertices.add(new Vertex(matrix.transformPosition(new Vector3f(x, y, z)), new Vector4f(1, 1, 1, 1)));
            return this;
        }

        @Override public class_4588 method_22915(float red, float green, float blue, float alpha) {
            if (!vertices.isEmpty()) vertices.get(vertices.size() - 1).color().set(red, green, blue, alpha);
            return this;
        }
    }

    class class_4598 implements class_4597 {
        public final Map<class_1921, RecordingConsumer> buffers = new LinkedHashMap<>();
        public int draws;

        @Override public class_4588 getBuffer(class_1921 layer) { return buffers.computeIfAbsent(layer, l -> new RecordingConsumer()); }

        /**
         * Here draw only counts calls, while the game's immediate provider flushes its pending
         * buffers to be drawn.
         */
        public void method_22993() { draws++; }
    }
}
