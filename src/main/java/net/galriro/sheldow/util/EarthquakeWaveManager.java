/*
 * Sends an expanding ring outward from each casting player, one instance per startWave, kept in a
 * shared static list. Each tick grows the radius by 0.75 until it exceeds maxRadius, centering the
 * ring on the player's current position, so the ring follows the player. Each living entity inside
 * the ring is damaged and knocked outward once. Particles appear at 24 points on the ring, and
 * blocks of four listed classes at those points are broken.
 */
package net.galriro.sheldow.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2506;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3736;
import net.minecraft.server.MinecraftServer;

public class EarthquakeWaveManager {

    private static final List<ActiveEarthquake> activeWaves = new ArrayList<>();
    private static final double WAVE_SPEED = 0.75;

    private static class ActiveEarthquake {
        final class_3222 player;
        final int level;
        final int maxRadius;
        double currentRadius = 0;
        final Set<UUID> alreadyHit = new HashSet<>();

        ActiveEarthquake(class_3222 player, int level) {
            this.player = player;
            this.level = level;
            // Level 1 gives 4 and level 3 gives 8.
            this.maxRadius = 4 + (level - 1) * 2;
        }
    }

    public static void startWave(class_3222 player, int level) {
        activeWaves.add(new ActiveEarthquake(player, level));
        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_28973, class_3419.field_15248, 1.0F, 0.7F);
    }

    public static void tick(MinecraftServer server) {
        Iterator<ActiveEarthquake> iterator = activeWaves.iterator();
        while (iterator.hasNext()) {
            ActiveEarthquake wave = iterator.next();
            class_3218 world = wave.player.method_51469();

            // Grown before the limit check, so the first tick already hits at 0.75. Level 1 runs
            // at 0.75 through 3.75 and stops when 4.5 > 4; level 2 still includes 6.0.
            wave.currentRadius += WAVE_SPEED;
            if (wave.currentRadius > wave.maxRadius) {
                iterator.remove();
                continue;
            }

            // Built from the player's position on this tick.
            class_238 searchBox = new class_238(wave.player.method_19538(), wave.player.method_19538()).method_1014(wave.currentRadius);

            // Level 1 deals 4 damage with 0.6 outward push; level 3 deals 10 with 0.8. The
            // vertical push is always 0.4.
            float damage = 4.0F + (wave.level - 1) * 3.0F;
            double verticalKnockback = 0.4;
            double horizontalKnockback = 0.5 + (wave.level * 0.1);

            // alreadyHit keeps each entity from being damaged twice by one wave as the ring grows
            // past it.
            List<class_1309> targets = world.method_8390(class_1309.class, searchBox, e -> e != wave.player && e.method_5805() && !wave.alreadyHit.contains(e.method_5667()));

            for (class_1309 target : targets) {
                // Trims the box to a true radius, so entities in the box corners wait for a later,
                // larger ring.
                if (target.method_19538().method_1022(wave.player.method_19538()) <= wave.currentRadius) {
                    class_243 knockbackVec = target.method_19538().method_1020(wave.player.method_19538());
                    // The offset is flattened and normalized, so the outward push does not depend
                    // on distance or height difference.
                    class_243 horizontalDir = new class_243(knockbackVec.field_1352, 0, knockbackVec.field_1350).method_1029();

                    target.method_5643(world.method_48963().method_48802(wave.player), damage);
                    target.method_5762(
                            horizontalDir.field_1352 * horizontalKnockback,
                            verticalKnockback,
                            horizontalDir.field_1350 * horizontalKnockback
                    );
                    target.field_6037 = true;
                    wave.alreadyHit.add(target.method_5667());
                }
            }

            // 24 points, one every 15 degrees.
            for (int i = 0; i < 360; i += 15) {
                double angle = Math.toRadians(i);
                double x = wave.player.method_23317() + wave.currentRadius * Math.cos(angle);
                double z = wave.player.method_23321() + wave.currentRadius * Math.sin(angle);
                // Each point uses the player's height, so on uneven ground the particles and
                // breaking follow that height, not the terrain.
                class_2338 particlePos = class_2338.method_49637(x, wave.player.method_23318(), z);

                // The particle takes the block state at particlePos.method_10074() and sits 0.1
                // above the block's y.
                world.method_14199(new class_2388(class_2398.field_11217, world.method_8320(particlePos.method_10074())), x, particlePos.method_10264() + 0.1, z, 2, 0, 0, 0, 0);

                class_2680 state = world.method_8320(particlePos);
                // Breaks only when the state is not method_26215 and its block is a class_2506,
                // class_2356, class_2261 or class_3736 instance, crediting the player in
                // method_8651.
                if (!state.method_26215() && (state.method_26204() instanceof class_2506 || state.method_26204() instanceof class_2356 || state.method_26204() instanceof class_2261 || state.method_26204() instanceof class_3736)) {
                    world.method_8651(particlePos, true, wave.player);
                }
            }
        }
    }
}
