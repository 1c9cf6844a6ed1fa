/*
 * Keeps per-player state for a timed active enchantment tied to an item UUID, plus a separate
 * cooldown counter, in a plain HashMap. Every accessor goes through getPlayerData, which creates a
 * default entry, so reads for unknown players return null or 0 and leave an entry behind. Both
 * decrement methods walk every entry and count one step per call.
 */
package net.galriro.sheldow.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class MandelaEffectManager {

    private static class PlayerData {
        @Nullable class_2960 activeEnchantmentId;
        @Nullable class_2561 activeEnchantmentName;
        int durationTicks;
        int cooldownTicks;
        @Nullable UUID activeItemId;
    }

    private static final Map<UUID, PlayerData> playerData = new HashMap<>();

    private static PlayerData getPlayerData(UUID uuid) {
        return playerData.computeIfAbsent(uuid, k -> new PlayerData());
    }

    public static @Nullable UUID getActiveItemId(UUID playerUuid) {
        return getPlayerData(playerUuid).activeItemId;
    }

    public static int getCooldown(UUID uuid) {
        return getPlayerData(uuid).cooldownTicks;
    }

    public static void setCooldown(UUID uuid, int ticks) {
        getPlayerData(uuid).cooldownTicks = ticks;
    }

    public static void decrementCooldowns() {
        playerData.values().forEach(data -> {
            if (data.cooldownTicks > 0) data.cooldownTicks--;
        });
    }

    public static @Nullable class_2960 getActiveEnchantment(UUID uuid) {
        return getPlayerData(uuid).activeEnchantmentId;
    }

    public static @Nullable class_2561 getActiveEnchantmentName(UUID uuid) {
        return getPlayerData(uuid).activeEnchantmentName;
    }

    public static int getDuration(UUID uuid) {
        return getPlayerData(uuid).durationTicks;
    }

    /**
     * duration counts calls to decrementDurations, and a duration of 0 or below is never
     * decremented, so such an enchantment stays until it is replaced.
     */
    public static void setActiveEnchantment(UUID playerUuid, @Nullable class_2960 id, class_2561 name, int duration, UUID itemId) {
        PlayerData data = getPlayerData(playerUuid);
        data.activeEnchantmentId = id;
        data.activeEnchantmentName = name;
        data.durationTicks = duration;
        data.activeItemId = itemId;
    }

    public static void decrementDurations() {
        playerData.values().forEach(data -> {
            if (data.durationTicks > 0) {
                data.durationTicks--;
                // For example, a duration of 3 stays active through two calls and is cleared on
                // the third, together with its name and item id.
                if (data.durationTicks == 0) {
                    data.activeEnchantmentId = null;
                    data.activeEnchantmentName = null;
                    data.activeItemId = null;
                }
            }
        });
    }
}
