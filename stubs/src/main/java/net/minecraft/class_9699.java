// Stand-in for Minecraft 1.21.1: enchantment/EnchantmentEffectContext.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public record class_9699(class_1799 stack, @Nullable class_1304 slot, @Nullable class_1309 owner) {}
