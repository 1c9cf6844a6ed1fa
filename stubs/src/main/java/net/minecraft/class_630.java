// Stand-in for Minecraft 1.21.1: client/model/ModelPart. Rendering emits the eight corners of each cuboid.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class class_630 {
    public float pivotX, pivotY, pivotZ;
    public float field_3654;
    public float field_3675;
    public float roll;
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<float[]> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Map<String, class_630> getChildren() { return children; }

    /**
     * There is no scaling step here, unlike the game's, which also applies the part's scale.
     */
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F);
        if (field_3654 != 0 || field_3675 != 0 || roll != 0) {
            matrices.method_22907(new Quaternionf().rotationZYX(roll, field_3675, field_3654));
        }
    }

    /**
     * Light and overlay are ignored and no visibility flag is checked, unlike the game, which
     * skips invisible parts and passes both values to textured faces.
     */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        matrices.method_22903();
        method_22703(matrices);
        Matrix4f m = matrices.method_23760().method_23761();
        float a = (color >>> 24 & 255) / 255.0F, r = (color >> 16 & 255) / 255.0F, g = (color >> 8 & 255) / 255.0F, b = (color & 255) / 255.0F;
        for (float[] c : cuboids) {
            for (int i = 0; i < 8; i++) {
                float x = (c[0] + ((i & 1) == 0 ? 0 : c[3])) / 16.0F;
                float y = (c[1] + ((i & 2) == 0 ? 0 : c[4])) / 16.0F;
                float z = (c[2] + ((i & 4) == 0 ? 0 : c[5])) / 16.0F;
                vertices.method_22918(m, x, y, z).method_22915(r, g, b, a);
            }
        }
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
        matrices.method_22909();
    }
}
