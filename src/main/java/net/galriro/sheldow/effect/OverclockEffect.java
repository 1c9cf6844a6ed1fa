/*
 * Defines a beneficial orange effect that, while active, multiplies its holder's attack speed
 * through one attribute modifier.
 */
package net.galriro.sheldow.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class OverclockEffect extends class_1291 {
    // 构造函数：第一个参数是状态效果的分类（有益/有害），第二个是颜色
    public OverclockEffect() {
        super(class_4081.field_18271, 0xFF6600);
        // A 2.0 total-multiplied bonus triples the value, e.g. 4.0 becomes 12.0.
        this.method_5566(class_5134.field_23723, class_2960.method_60654("648d7064-6a60-4f59-8abe-c2c23a6dd7a9"), 2.0, class_1322.class_1323.field_6331);
    }
}
