package net.galriro.sheldow.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

/**
 * 麻痹 (Paralyzed) - 有害效果
 */
public class ParalyzedEffect extends class_1291 {
    public ParalyzedEffect() {
        // Has the same category as Overheat; its one modifier takes all movement speed away.
        super(class_4081.field_18272, 0xADD8E6);
        this.method_5566(class_5134.field_23719, class_2960.method_60655("galriro", "effect.paralyzed"), -1.0, class_1322.class_1323.field_6331);
    }
}
