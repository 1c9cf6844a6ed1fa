// Stand-in for Minecraft 1.21.1: entity/ai/control/LookControl.
package net.minecraft;

public class class_1333 {
    private class_243 lookTarget;

    public void method_20248(double x, double y, double z) { lookTarget = new class_243(x, y, z); }

    public class_243 getLookTarget() { return lookTarget; }
}
