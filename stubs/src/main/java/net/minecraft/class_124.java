// Stand-in for Minecraft 1.21.1: util/Formatting (the formattings the mod uses).
package net.minecraft;

public enum class_124 {
    field_1054, field_1065, field_1067, field_1075, field_1076
}
