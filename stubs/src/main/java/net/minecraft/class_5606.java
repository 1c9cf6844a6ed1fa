// Stand-in for Minecraft 1.21.1: client/model/ModelPartBuilder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    final List<float[]> cuboids = new ArrayList<>();
    int u, v;
    boolean mirror;

    public static class_5606 method_32108() { return new class_5606(); }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32096() { return method_32106(true); }

    public class_5606 method_32106(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    public class_5606 method_32098(float x, float y, float z, float sx, float sy, float sz, class_5605 dilation) {
        // Drops the current texture offset and mirror flag, which the game's builder stores with
        // each cuboid.
        cuboids.add(new float[]{x - dilation.radiusX(), y - dilation.radiusY(), z - dilation.radiusZ(),
                sx + 2 * dilation.radiusX(), sy + 2 * dilation.radiusY(), sz + 2 * dilation.radiusZ()});
        return this;
    }
}
