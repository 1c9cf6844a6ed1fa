// Stand-in for Minecraft 1.21.1: client/render/item/HeldItemRenderer. Records the items drawn in hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_759 {
    public final List<class_1799> rendered = new ArrayList<>();

    public void renderItem(class_1309 entity, class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light) {
        rendered.add(stack);
    }
}
