// Stand-in for Minecraft 1.21.1: client/model/Dilation.
package net.minecraft;

public record class_5605(float radiusX, float radiusY, float radiusZ) {
    public class_5605(float radius) { this(radius, radius, radius); }
}
