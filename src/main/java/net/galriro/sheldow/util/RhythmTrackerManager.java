/*
 * Stores per-player mining-rhythm values: a consecutive block count, the last mining time, a
 * mining bonus and a boss bar reference, each in its own concurrent map. It only holds these
 * values, and callers decide when they change.
 */
package net.galriro.sheldow.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_3213;

public class RhythmTrackerManager {

    private static final Map<UUID, Integer> consecutiveBlocks = new ConcurrentHashMap<>();
    private static final Map<UUID, Long> lastMineTimes = new ConcurrentHashMap<>();
    private static final Map<UUID, Float> miningBonuses = new ConcurrentHashMap<>();
    private static final Map<UUID, class_3213> bossBars = new ConcurrentHashMap<>();


    public static int getConsecutiveBlocks(UUID uuid) {
        return consecutiveBlocks.getOrDefault(uuid, 0);
    }

    public static void setConsecutiveBlocks(UUID uuid, int count) {
        // Zero is stored as absence, so only players with a streak take space, and the getter's
        // default of 0 returns the same value.
        if (count == 0) {
            consecutiveBlocks.remove(uuid);
        } else {
            consecutiveBlocks.put(uuid, count);
        }
    }

    public static long getLastMineTime(UUID uuid) {
        return lastMineTimes.getOrDefault(uuid, 0L);
    }

    public static void setLastMineTime(UUID uuid, long time) {
        lastMineTimes.put(uuid, time);
    }

    public static float getMiningBonus(UUID uuid) {
        return miningBonuses.getOrDefault(uuid, 0.0f);
    }

    public static void setMiningBonus(UUID uuid, float bonus) {
        // As with the block count, a bonus of exactly 0 removes the entry and the getter falls
        // back to 0.
        if (bonus == 0.0f) {
            miningBonuses.remove(uuid);
        } else {
            miningBonuses.put(uuid, bonus);
        }
    }

    /**
     * Returns null when no bar has been stored.
     */
    public static class_3213 getBossBar(UUID uuid) {
        return bossBars.get(uuid);
    }

    public static void setBossBar(UUID uuid, class_3213 bossBar) {
        bossBars.put(uuid, bossBar);
    }

    /**
     * Only drops the reference; no player is detached from the bar here.
     */
    public static void removeBossBar(UUID uuid) {
        bossBars.remove(uuid);
    }

    public static void setLastMineTime(long ticks) {
    }
}
