/*
 * Grants a 600-tick seal per player and blocks reactivation for 900 ticks from the same moment,
 * storing both as absolute world-time end ticks. isProtected checks only presence, so a seal still
 * counts after its end tick until tick prunes it.
 */
package net.galriro.sheldow.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;
import net.minecraft.server.MinecraftServer;

public class ProtectionSealManager {

    private static final Map<UUID, Long> activeSeals = new ConcurrentHashMap<>();

    private static final Map<UUID, Long> cooldowns = new ConcurrentHashMap<>();

    private static final int DURATION_SECONDS = 30;
    private static final int COOLDOWN_SECONDS = 45;
    public static void activate(class_1657 player) {
        long currentTime = player.method_37908().method_8510();
        UUID playerUuid = player.method_5667();

        // The cooldown is longer than the seal, so a seal ends 300 ticks before the next
        // activation is accepted. A call during the cooldown changes nothing.
        if (cooldowns.getOrDefault(playerUuid, 0L) > currentTime) {
            return;
        }

        long expirationTick = currentTime + (DURATION_SECONDS * 20L);
        activeSeals.put(playerUuid, expirationTick);

        long cooldownEndTick = currentTime + (COOLDOWN_SECONDS * 20L);
        cooldowns.put(playerUuid, cooldownEndTick);
    }

    public static boolean isProtected(UUID playerUuid) {
        return activeSeals.containsKey(playerUuid);
    }

    public void tick(MinecraftServer server) {
        long currentTime = server.method_30002().method_8510();
        // An end tick equal to the current time already counts as expired.
        activeSeals.entrySet().removeIf(entry -> entry.getValue() <= currentTime);
    }
}
