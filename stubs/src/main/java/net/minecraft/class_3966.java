// Stand-in for Minecraft 1.21.1: util/hit/EntityHitResult.
package net.minecraft;

public record class_3966(class_1297 entity) {}
