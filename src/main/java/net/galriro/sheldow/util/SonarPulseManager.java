/*
 * Fires a pulse from a player. It puts the item in the slot read as the helmet on a 200-tick
 * cooldown, shows one particle and plays a sound. It then gives each living entity in range that
 * passes both checks of the filter a class_1294.field_5912 effect for 300 ticks.
 */
package net.galriro.sheldow.util;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3483;

public class SonarPulseManager {
    private static final int RADIUS = 10;
    private static final int GLOW_DURATION_TICKS = 15 * 20;
    private static final int COOLDOWN_TICKS = 10 * 20;

    public static void trigger(class_3222 player) {
        class_3218 world = player.method_51469();

        class_1799 helmet = player.method_6118(class_1304.field_6169);
        player.method_7357().method_7906(helmet.method_7909(), COOLDOWN_TICKS);

        world.method_14199(class_2398.field_38908, player.method_23317(), player.method_23318(), player.method_23321(), 1, 0,0,0, 0);
        world.method_8396(null, player.method_24515(), class_3417.field_15071, class_3419.field_15248, 1.0F, 1.5F);

        // The area is a cube grown by RADIUS around the player's block, so its corners reach about
        // 17 blocks away diagonally (10 times the square root of 3).
        class_238 area = new class_238(player.method_24515()).method_1014(RADIUS);
        // The filter does not exclude the caller, so the player is affected too if they pass both
        // checks.
        Predicate<class_1309> aquaticFilter = entity -> entity.method_5869() && entity.method_5864().method_20210(class_3483.field_48288);

        List<class_1309> targets = world.method_8390(class_1309.class, area, aquaticFilter);

        for (class_1309 target : targets) {
            target.method_6092(new class_1293(class_1294.field_5912, GLOW_DURATION_TICKS, 0, false, false, true));
        }
    }
}
