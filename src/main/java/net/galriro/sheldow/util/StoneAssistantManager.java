/*
 * Counts blocks broken per player in a plain HashMap: incrementBlockCount returns the new total, 1
 * on the first call and 100 on the hundredth, for callers to compare with BLOCKS_NEEDED_TO_SPAWN,
 * and resetBlockCount starts the count over.
 */
package net.galriro.sheldow.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StoneAssistantManager {
    private static final Map<UUID, Integer> blockBreakCount = new HashMap<>();
    public static final int BLOCKS_NEEDED_TO_SPAWN = 100;

    public static int incrementBlockCount(UUID playerUuid) {
        int newCount = blockBreakCount.getOrDefault(playerUuid, 0) + 1;
        blockBreakCount.put(playerUuid, newCount);
        return newCount;
    }

    public static void resetBlockCount(UUID playerUuid) {
        blockBreakCount.put(playerUuid, 0);
    }
}
