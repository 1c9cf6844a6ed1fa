// Stand-in for Minecraft 1.21.1: entity/ai/control/LookControl.
package net.minecraft;

public class class_1333 {
    public void method_20248(double x, double y, double z) {}
}
