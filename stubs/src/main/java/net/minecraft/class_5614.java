// Stand-in for Minecraft 1.21.1: client/render/block/entity/BlockEntityRendererFactory.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    class class_5615 {
        public class_630 method_32140(class_5601 layer) { return class_5602.bake(layer); }
    }
}
