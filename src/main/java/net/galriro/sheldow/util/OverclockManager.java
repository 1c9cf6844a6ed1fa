/*
 * Gives the player OVERCLOCK for 200 ticks with a sound, then schedules a task with the same delay
 * that applies OVERHEAT for 600 ticks, plays a second sound and removes OVERCLOCK.
 */
package net.galriro.sheldow.util;

import net.galriro.sheldow.effect.ModStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class OverclockManager {

    private static final int DURATION_TICKS = 10 * 20;
    private static final int OVERHEAT_DURATION_TICKS = 30 * 20;

    public static void activate(class_1657 player) {
        player.method_6092(new class_1293(ModStatusEffects.OVERCLOCK, DURATION_TICKS, 0, false, true, true));
        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14726, class_3419.field_15248, 1.0f, 2.0f);

        DelayedTaskManager.schedule(() -> {
            player.method_6092(new class_1293(ModStatusEffects.OVERHEAT, OVERHEAT_DURATION_TICKS, 0, false, false, true));
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_19198, class_3419.field_15248, 1.0f, 0.8f);
            // Removing the effect explicitly ends OVERCLOCK at the switch to OVERHEAT, even if
            // some of its time is left.
            player.method_6016(ModStatusEffects.OVERCLOCK);
        }, DURATION_TICKS);
    }
}
