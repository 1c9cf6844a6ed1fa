/*
 * This tooltip callback adds a Portable Reactor energy line, showing stored energy over a capacity
 * chosen by enchantment level, to items carrying that enchantment.
 */
package net.galriro.sheldow.client;

import java.util.List;

import net.galriro.sheldow.component.ModDataComponents;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_6880;

@Environment(EnvType.CLIENT)
public class ModItemTooltipProvider {

    public static void appendTooltip(class_1799 stack, class_1792.class_9635 context, class_1836 type, List<class_2561> tooltip) {
        for(class_6880<class_1887> entry : stack.method_58657().method_57534()) {

            // É o encantamento do Reator Portátil?
            if(entry.method_40225(ModEnchantments.PORTABLE_REACTOR_KEY)) {
                int level = stack.method_58657().method_57536(entry);
                int currentEnergy = stack.method_57825(ModDataComponents.PORTABLE_REACTOR_ENERGY, 0);
                // Levels 1 to 4 map to 100, 150, 200 and 300, and any other level shows 0. A level
                // 3 item holding 120 reads 120 and 200, and energy defaults to 0 when the
                // component is absent.
                int maxCapacity = switch (level) {
                    case 1 -> 100;
                    case 2 -> 150;
                    case 3 -> 200;
                    case 4 -> 300;
                    default -> 0;
                };
                tooltip.add(class_2561.method_43469("tooltip.galriro.portable_reactor_energy", currentEnergy, maxCapacity).method_27692(class_124.field_1075));
                return; // Encontrou, faz o seu trabalho e para.
            }
        }
    }
}
