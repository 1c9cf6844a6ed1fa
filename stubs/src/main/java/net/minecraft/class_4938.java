// Stand-in for Minecraft 1.21.1: data/client/VariantSetting.
package net.minecraft;

public record class_4938<T>(String key) {}
