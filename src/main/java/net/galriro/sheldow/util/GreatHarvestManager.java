/*
 * Stores a per-player cooldown end tick in a shared static map. setOnCooldown writes the given
 * world's time plus 23000, and isOnCooldown compares the given world's time against it. A player
 * with no entry reads as 0, so they are off cooldown. For example, set at tick 1000, the cooldown
 * holds through tick 23999.
 */
package net.galriro.sheldow.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1937;

public class GreatHarvestManager {

    private static final Map<UUID, Long> cooldowns = new HashMap<>();
    private static final long COOLDOWN_DURATION_TICKS = 23000L;

    public static boolean isOnCooldown(UUID playerUuid, class_1937 world) {
        long currentTime = world.method_8510();
        long cooldownEndTime = cooldowns.getOrDefault(playerUuid, 0L);
        return currentTime < cooldownEndTime;
    }

    public static void setOnCooldown(UUID playerUuid, class_1937 world) {
        long currentTime = world.method_8510();
        cooldowns.put(playerUuid, currentTime + COOLDOWN_DURATION_TICKS);
    }
}
