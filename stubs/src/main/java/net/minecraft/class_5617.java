// Stand-in for Minecraft 1.21.1: client/render/entity/EntityRendererFactory.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        /**
         * Each context makes its own, unlike Minecraft, where contexts share the game's held-item
         * renderer.
         */
        private final class_759 heldItemRenderer = new class_759();

        public class_630 method_32167(class_5601 layer) { return class_5602.bake(layer); }

        public class_759 method_43338() { return heldItemRenderer; }
    }
}
