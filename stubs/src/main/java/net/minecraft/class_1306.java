// Stand-in for Minecraft 1.21.1: util/Arm.
package net.minecraft;

public enum class_1306 {
    LEFT, field_6183
}
