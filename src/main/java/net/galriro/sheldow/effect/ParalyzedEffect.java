package net.galriro.sheldow.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/**
 * 麻痹 (Paralyzed) - 有害效果
 */
public class ParalyzedEffect extends class_1291 {
    public ParalyzedEffect() {
        // Has the same category as Overheat; it has no tick behaviour of its own.
        super(class_4081.field_18272, 0xADD8E6);
    }
}
