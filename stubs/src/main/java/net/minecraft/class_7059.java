// Stand-in for Minecraft 1.21.1: structure/StructureSet.
package net.minecraft;

public class class_7059 {
}
