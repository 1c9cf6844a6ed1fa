/*
 * Gives a player a cooldown-limited war cry that makes nearby mobs run from them. trigger checks
 * and sets a cooldown stored per player UUID, plays a particle and a sound, and records each mob
 * it picks up in a shared map with whom to flee from and until which tick. tick walks that map,
 * drops finished entries and pathfinds each remaining mob away. Both maps are static, so every
 * instance's tick works on the same fleeing set that trigger fills.
 */
package net.galriro.sheldow.util;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1590;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7260;
import net.minecraft.server.MinecraftServer;

public class WarCryManager {

    /**
     * Holds the world tick at which each player may cry again; a cry overwrites its player's
     * entry.
     */
    private static final Map<UUID, Long> playerCooldowns = new ConcurrentHashMap<>();
    private static final int COOLDOWN_TICKS = 300; // 15 seconds

    /**
     * Keyed by the mob object itself; entries leave only through tick's removeIf.
     */
    private static final Map<class_1308, FleeData> fleeingMobs = new ConcurrentHashMap<>();

    private static class FleeData {
        final class_1309 fleeFrom;
        long fleeEndTick;

        FleeData(class_1309 fleeFrom, long fleeEndTick) {
            this.fleeFrom = fleeFrom;
            this.fleeEndTick = fleeEndTick;
        }
    }

    /**
     * Does nothing unless the attacker is a class_1657; level widens the search box and lengthens
     * the flee time.
     */
    public static void trigger(class_3218 world, class_1309 attacker, int level) {
        if (!(attacker instanceof class_1657 player)) return;

        UUID playerUuid = player.method_5667();
        long currentTime = world.method_8510();

        // A missing entry reads as 0. A cry at tick 1000 stores 1300, so a cry at 1299 is rejected
        // and one at 1300 passes.
        if (playerCooldowns.getOrDefault(playerUuid, 0L) > currentTime) {
            return;
        }

        // The cooldown is spent before any mobs are searched, so a cry that finds none still uses
        // it.
        playerCooldowns.put(playerUuid, currentTime + COOLDOWN_TICKS);

        // At level 2 the player's bounding box is grown by 6.
        float radius = 4.0f + level;
        world.method_14199(class_2398.field_38908, player.method_23317(), player.method_23320(), player.method_23321(), 1, 0, 0, 0, 0);
        world.method_8396(null, player.method_24515(), class_3417.field_14733, class_3419.field_15248, 1.0f, 0.8f);

        class_238 area = player.method_5829().method_1014(radius);
        List<class_1308> nearbyMobs = world.method_8390(class_1308.class, area, m -> m instanceof class_1588 && m != attacker);

        int fleeDurationSeconds = 1 + level * 3; // L1: 4s, L5: 16s
        // At level 2: 7 seconds, so 140 ticks after now.
        long fleeEndTick = currentTime + fleeDurationSeconds * 20;
        // Add the mobs to the fleeing map.
        for (class_1308 mob : nearbyMobs) {
            // We explicitly skip boss-type mobs that shouldn't be scared.
            if (mob instanceof class_1528 || mob instanceof class_1510 || mob instanceof class_7260) {
                continue;
            }
            // We overwrite any previous flee data. Our new, shorter or longer duration will now take priority.
            fleeingMobs.put(mob, new FleeData(attacker, fleeEndTick));

            // These two mob types also take 2 damage on top of fleeing.
            if (mob instanceof class_1590 || mob instanceof class_1560) {
                mob.method_5643(world.method_48963().method_48831(), 2.0f);
            }
        }
    }

    /**
     * Must be called regularly; mobs only move while this runs.
     */
    public void tick(MinecraftServer server) {
        long currentTime = server.method_30002().method_8510();
        fleeingMobs.entrySet().removeIf(entry -> {
            class_1308 mob = entry.getKey();
            FleeData data = entry.getValue();

            // An entry from tick 1000 at level 1 ends at 1080 and is dropped on the first call at
            // or after 1080, or sooner if either entity dies.
            if (data.fleeEndTick <= currentTime || mob.method_29504() || data.fleeFrom.method_29504()) {
                return true;
            }

            // Steer the mob 10 blocks directly away from the entity it flees from.
            class_243 awayVec = mob.method_19538().method_1020(data.fleeFrom.method_19538()).method_1029();
            class_243 fleePos = mob.method_19538().method_1019(awayVec.method_1021(10));
            // The target is re-issued on every call, so it follows both entities' current
            // positions at speed 1.5.
            mob.method_5942().method_6337(fleePos.field_1352, fleePos.field_1351, fleePos.field_1350, 1.5);
            return false;
        });
    }
}
