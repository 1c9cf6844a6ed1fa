/*
 * Defines a harmful dark red effect with no modifiers or per-tick behaviour of its own.
 */
package net.galriro.sheldow.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/**
 * 过载 (Overheat) - 有害效果
 */
public class OverheatEffect extends class_1291 {
    public OverheatEffect() {
        // 第一个参数是状态效果的分类（有益/有害/中性），第二个是颜色
        super(class_4081.field_18272, 0x8B0000);
    }
}
