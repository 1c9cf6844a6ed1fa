// Stand-in for Minecraft 1.21.1: client/util/InputUtil.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
