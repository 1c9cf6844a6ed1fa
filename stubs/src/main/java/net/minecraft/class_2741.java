// Stand-in for Minecraft 1.21.1: state/property/Properties.
package net.minecraft;

public class class_2741 {
    public static final class_2758 field_12510 = class_2758.method_11867("moisture", 0, 7);
    public static final class_2758 field_12550 = class_2758.method_11867("age", 0, 7);
}
