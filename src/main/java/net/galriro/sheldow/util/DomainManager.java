/*
 * Fires an area effect all at once, with no stored state. trigger puts the helmet's item on a
 * 2400-tick cooldown, plays particles and a sound at the player, and then gives every class_1308
 * in a box around the player ModStatusEffects.PARALYZED for 200 ticks at amplifier 0.
 */
package net.galriro.sheldow.util;

import java.util.List;

import net.galriro.sheldow.effect.ModStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class DomainManager {

    private static final int RADIUS = 10;
    private static final int DURATION_TICKS = 200; // 10 segundos
    private static final int COOLDOWN_TICKS = 2400; // 2 minutos

    public static void trigger(class_3222 player) {
        class_3218 world = player.method_51469();

        // 1. Ativa o cooldown no próprio elmo
        class_1799 helmet = player.method_6118(class_1304.field_6169);
        // The cooldown is keyed by the item from method_7909, not by this stack, so it covers
        // every stack of that item the player holds.
        player.method_7357().method_7906(helmet.method_7909(), COOLDOWN_TICKS);

        // 2. Efeitos visuais e sonoros
        world.method_14199(class_2398.field_11207, player.method_23317(), player.method_23318(), player.method_23321(), 100, 10.0, 0.5, 10.0, 0.1);
        world.method_8396(null, player.method_24515(), class_3417.field_14703, class_3419.field_15248, 1.0f, 1.8F);

        // 3. Encontra mobs próximos
        class_238 area = new class_238(player.method_24515()).method_1014(RADIUS);
        // The filter accepts every class_1308 in the box; none is excluded.
        List<class_1308> targets = world.method_8390(class_1308.class, area, mob -> true);

        // 4. Aplica a paralisia a todos eles
        for (class_1308 target : targets) {
            target.method_6092(new class_1293(ModStatusEffects.PARALYZED, DURATION_TICKS, 0, false, false, true));
        }
    }
}
