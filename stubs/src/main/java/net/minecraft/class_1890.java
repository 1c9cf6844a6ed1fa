// Stand-in for Minecraft 1.21.1: enchantment/EnchantmentHelper.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.method_58657().method_57536(enchantment);
    }

    public static class_9304 method_57532(class_1799 stack) {
        return stack.method_58657();
    }

    public static int method_8203(class_6880<class_1887> enchantment, class_1309 entity) {
        int best = 0;
        for (class_1304 slot : class_1304.values()) {
            if (enchantment.comp_349().slotMatches(slot)) {
                best = Math.max(best, method_8225(enchantment, entity.method_6118(slot)));
            }
        }
        return best;
    }

    /** The level an enchanting-table slot costs, from the bookshelves around it. */
    public static int method_8227(class_5819 random, int slotIndex, int bookshelfCount, class_1799 stack) {
        // Minecraft returns 0 only when the item's enchantability is zero or less; here the test
        // is being enchantable or a book.
        if (!stack.method_7923() && !stack.method_31574(class_1802.field_8529)) return 0;
        bookshelfCount = Math.min(bookshelfCount, 15);
        int i = random.method_43048(8) + 1 + (bookshelfCount >> 1) + random.method_43048(bookshelfCount + 1);
        if (slotIndex == 0) return Math.max(i / 3, 1);
        return slotIndex == 1 ? i * 2 / 3 + 1 : Math.max(i, bookshelfCount * 2);
    }

    /** Enchantments acceptable for the stack whose cost range holds the level, each at the highest such level. */
    public static List<class_1889> method_8229(int level, class_1799 stack, Stream<class_6880<class_1887>> candidates) {
        List<class_1889> list = new ArrayList<>();
        boolean book = stack.method_31574(class_1802.field_8529);
        candidates.forEach(entry -> {
            class_1887 enchantment = entry.comp_349();
            // Tests supported items, where Minecraft's table tests primary items.
            if (!book && !enchantment.method_8192(stack)) return;
            for (int lvl = enchantment.method_8183(); lvl >= 1; lvl--) {
                if (level >= enchantment.getMinPower(lvl) && level <= enchantment.getMaxPower(lvl)) {
                    list.add(new class_1889(entry, lvl));
                    break;
                }
            }
        });
        return list;
    }

    /** Runs the attacker-side post-attack effects of the main-hand weapon, for the main-hand slot (vanilla onTargetDamaged). */
    public static void onTargetDamaged(class_3218 world, class_1309 attacker, class_1297 victim) {
        class_1799 stack = attacker.method_6118(class_1304.field_6173);
        for (var e : stack.method_58657().asMap().entrySet()) {
            class_1887 enchantment = e.getKey().comp_349();
            if (!enchantment.slotMatches(class_1304.field_6173)) continue;
            for (class_1887.TargetedEffect effect : enchantment.postAttackEffects()) {
                // Effect requirements are not checked here, unlike Minecraft.
                if (effect.enchanted() != class_9703.field_51683 || !(effect.effect() instanceof class_9721 entityEffect)) continue;
                class_1297 affected = effect.affected() == class_9703.field_51685 ? victim : attacker;
                entityEffect.method_60220(world, e.getValue(), new class_9699(stack, class_1304.field_6173, attacker), affected, affected.method_19538());
            }
        }
    }
}
