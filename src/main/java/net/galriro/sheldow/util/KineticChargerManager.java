/*
 * Turns the distance a player moves into a charge fraction while the stack from method_6047
 * carries the kinetic charger enchantment, and shows that fraction on a per-player boss bar. tick
 * must run every server tick: updateCharge samples the position, adds the step to a running total,
 * divides it by the level's cap and then refreshes the bar. getAndResetCharge hands the fraction
 * to a caller and zeroes the total. registerEvents detaches bars on respawn and disconnect, and
 * all state sits in static maps keyed by UUID.
 */
package net.galriro.sheldow.util;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.galriro.sheldow.enchantment.ModEnchantments;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_1259;
import net.minecraft.class_1657;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class KineticChargerManager {

    /**
     * Per player, index 0 is the accumulated distance in blocks, index 1 is that distance divided
     * by the level cap and clamped to 1, and index 2 is set to 60 whenever the charge is spent or
     * its cooldown is reset.
     */
    private static final Map<UUID, float[]> playerChargeData = new ConcurrentHashMap<>();
    private static final Map<UUID, class_3213> playerBossBars = new ConcurrentHashMap<>();

    /**
     * Indexed directly by enchantment level, with slot 0 unused because level 0 returns early; at
     * level 2 the cap is 200 blocks, so 50 blocks gives a charge of 0.25.
     */
    private static final float[] MAX_DISTANCES = {0f, 150f, 200f, 250f};

    private static final Map<UUID, Long> lastMoveTick = new ConcurrentHashMap<>();
    private static final Map<UUID, class_243> lastPositions = new ConcurrentHashMap<>();
    private static final long COOLDOWN_TICKS = 1L;

    public static void tick(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            updateCharge(player);
        }
    }

    private static void updateCharge(class_3222 player) {
        UUID playerUuid = player.method_5667();

        int enchantmentLevel = getEnchantmentLevel(player);
        // Losing the enchantment clears the bar, the charge and the stored position, so
        // re-equipping starts from zero without a jump in distance.
        if (enchantmentLevel == 0) {
            removeBossBar(player);
            playerChargeData.remove(playerUuid);
            lastPositions.remove(playerUuid);
            return;
        }

        // Creates the entry before any movement so updateBossBar, which skips players without
        // data, shows an empty bar at once.
        playerChargeData.computeIfAbsent(playerUuid, k -> new float[]{0f, 0f, 0f});
        class_243 currentPos = player.method_19538();
        // Distance is measured from the position seen on the previous tick.
        class_243 lastPos = lastPositions.getOrDefault(playerUuid, currentPos);
        lastPositions.put(playerUuid, currentPos);

        float distance = (float) currentPos.method_1020(lastPos).method_37267();

        long currentTime = player.method_37908().method_8510();
        long lastTick = lastMoveTick.getOrDefault(playerUuid, 0L);

        // Steps of 0.05 blocks or less are ignored so standing jitter adds nothing. A step that
        // fails this check is lost rather than carried over, because lastPositions already holds
        // the new position.
        if (distance > 0.05 && (currentTime - lastTick >= COOLDOWN_TICKS)) {

            playerChargeData.compute(playerUuid, (uuid, data) -> {
                if (data == null) data = new float[]{0f, 0f, 0f};
                data[0] += distance;
                float maxDistanceForLevel = MAX_DISTANCES[enchantmentLevel];
                data[1] = Math.min(data[0] / maxDistanceForLevel, 1.0f);
                return data;
            });
            lastMoveTick.put(playerUuid, currentTime);
        }

        updateBossBar(player, enchantmentLevel);
    }

    /**
     * Returns 0 when the player has no entry. The argument must be a class_3222, because the bar
     * refresh casts it.
     */
    public static float getAndResetCharge(class_1657 player) {
        UUID playerUuid = player.method_5667();
        if (playerChargeData.containsKey(playerUuid)) {
            float[] data = playerChargeData.get(playerUuid);
            float charge = data[1];

            data[0] = 0;
            data[1] = 0;
            data[2] = 60;

            // Refreshes now so the bar empties immediately instead of on the next tick.
            updateBossBar((class_3222) player, getEnchantmentLevel((class_3222) player));
            return charge;
        }
        return 0;
    }

    public static void resetChargeCooldown(UUID playerUuid) {
        playerChargeData.computeIfPresent(playerUuid, (uuid, data) -> {
            data[2] = 60;
            return data;
        });
    }

    /**
     * If the key is missing from the world's registry the level is 0, which makes updateCharge
     * clear all of the player's state.
     */
    private static int getEnchantmentLevel(class_3222 player) {
        Optional<class_6880.class_6883<class_1887>> enchantmentEntry = player.method_37908().method_30349().method_30530(class_7924.field_41265).method_40264(ModEnchantments.KINETIC_CHARGER_KEY);
        if (enchantmentEntry.isEmpty()) return 0;
        return class_1890.method_8225(enchantmentEntry.get(), player.method_6047());
    }

    private static void updateBossBar(class_3222 player, int enchantmentLevel) {
        UUID playerUuid = player.method_5667();
        float[] data = playerChargeData.get(playerUuid);
        if (data == null) return;

        // One bar is built per UUID and shown to this player object, so removeBossBar must run
        // when the entity is replaced for a new bar to be built.
        class_3213 bossBar = playerBossBars.computeIfAbsent(playerUuid, k -> {
            class_3213 newBar = new class_3213(class_2561.method_43471("enchantment.galriro.kinetic_charger").method_27692(class_124.field_1054), class_1259.class_1260.field_5782, class_1259.class_1261.field_5795);
            newBar.method_14088(player);
            return newBar;
        });

        bossBar.method_5408(data[1]);
        if (data[1] >= 1.0f) {
            bossBar.method_5413(class_2561.method_43471("enchantment.galriro.kinetic_charger.charged").method_27695(class_124.field_1065, class_124.field_1067));
        } else {
            bossBar.method_5413(class_2561.method_43471("enchantment.galriro.kinetic_charger").method_27692(class_124.field_1054));
        }
    }

    private static void removeBossBar(class_3222 player) {
        class_3213 bossBar = playerBossBars.remove(player.method_5667());
        if (bossBar != null) {
            bossBar.method_14089(player);
        }
    }

    public static void registerEvents() {
        // Bars are keyed by UUID, so dropping the old entity's bar lets the next update build one
        // for the respawned or rejoined entity.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> removeBossBar(oldPlayer));
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> removeBossBar(handler.method_32311()));
    }
}
