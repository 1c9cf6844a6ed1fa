/*
 * Keeps a timed class_1294.field_5917 effect alive for chosen players. activate records an expiry
 * tick and amplifier per UUID, and each call to tick reapplies a 40-tick effect with that
 * amplifier until the expiry passes. Entries are dropped on expiry or when no player is found for
 * the UUID. isActive reports map membership, so it stays true until tick prunes the entry. Expiry
 * is computed from the player's world clock but checked against the clock of
 * server.method_30002().
 */
package net.galriro.sheldow.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class HipervelocidadeManager {

    private static class EffectData {
        long activeUntilTick;
        int hasteAmplifier;

        EffectData(long activeUntilTick, int hasteAmplifier) {
            this.activeUntilTick = activeUntilTick;
            this.hasteAmplifier = hasteAmplifier;
        }
    }

    private static final Map<UUID, EffectData> ACTIVE_PLAYERS = new HashMap<>();

    public static void activate(class_3222 player, int durationSeconds, int hasteAmplifier) {
        // Seconds become ticks at 20 per second, so 5 seconds gives the current time plus 100.
        long activeUntil = player.method_37908().method_8510() + (durationSeconds * 20);
        // put replaces any existing entry, so activating again restarts the timer with the new
        // amplifier.
        ACTIVE_PLAYERS.put(player.method_5667(), new EffectData(activeUntil, hasteAmplifier));
    }

    public static boolean isActive(UUID playerUuid) {
        return ACTIVE_PLAYERS.containsKey(playerUuid);
    }

    public static void tick(MinecraftServer server) {
        long currentTime = server.method_30002().method_8510();

        Iterator<Map.Entry<UUID, EffectData>> iterator = ACTIVE_PLAYERS.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, EffectData> entry = iterator.next();
            UUID playerUuid = entry.getKey();
            EffectData data = entry.getValue();

            // The strict comparison keeps renewing on the expiry tick itself and stops one tick
            // later.
            if (currentTime > data.activeUntilTick) {
                iterator.remove();
                // A remoção explícita fica a cargo do próprio efeito de poção expirar.
                continue;
            }

            // If no player is found for the UUID, the entry is removed and does not resume later.
            class_3222 player = server.method_3760().method_14602(playerUuid);
            if (player != null) {
                // Efeito renovado a cada tick com duração de 2s (40 ticks).
                player.method_6092(new class_1293(class_1294.field_5917, 40, data.hasteAmplifier, true, false, true));
            } else {
                iterator.remove();
            }
        }
    }
}
