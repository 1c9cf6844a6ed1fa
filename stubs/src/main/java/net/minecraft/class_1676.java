// Stand-in for Minecraft 1.21.1: entity/projectile/ProjectileEntity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    @Override public void method_5773() {
        // Only the parent tick runs here; vanilla's tick first records the first shot and whether
        // the projectile has left its owner.
        super.method_5773();
    }
}
