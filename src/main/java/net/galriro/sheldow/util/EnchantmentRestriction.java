/*
 * Answers two enchantment questions for other code: hasReactor scans a stack's enchantment entries
 * for PORTABLE_REACTOR_KEY, and isEnergyDependent checks a key against a fixed set of four
 * enchantment keys.
 */
package net.galriro.sheldow.util;

import java.util.Set;

import net.galriro.sheldow.enchantment.ModEnchantments;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

public class EnchantmentRestriction {

    /**
     * Set.of gives an immutable set and throws IllegalArgumentException at class load if any two
     * keys are equal.
     */
    private static final Set<class_5321<class_1887>> ENERGY_DEPENDENT_ENCHANTMENTS = Set.of(
            ModEnchantments.SMELTER_KEY,
            ModEnchantments.WITCH_EYE_KEY,
            ModEnchantments.HYPER_SPEED_KEY,
            ModEnchantments.COMPACTADOR_KEY
    );

    public static boolean hasReactor(class_1799 stack) {
        // Returns false when the stack has no enchantment entries.
        for (class_6880<class_1887> entry : stack.method_58657().method_57534()) {
            if (entry.method_40225(ModEnchantments.PORTABLE_REACTOR_KEY)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEnergyDependent(class_5321<class_1887> enchantmentKey) {
        return ENERGY_DEPENDENT_ENCHANTMENTS.contains(enchantmentKey);
    }
}
