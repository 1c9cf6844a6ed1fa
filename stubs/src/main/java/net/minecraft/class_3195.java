// Stand-in for Minecraft 1.21.1: world/gen/structure/Structure.
package net.minecraft;

public class class_3195 {
}
