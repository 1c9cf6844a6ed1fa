/*
 * Runs short-lived vortices fixed at the spot where a target stood when startVortex was called. On
 * each tick call, tick ages every vortex and moves the living entities inside its radius, except
 * the caster, toward a point 12 blocks above the centre with a sideways swirl. Each entity is
 * damaged once when it gets close, and a twisting particle cone is drawn. Pull, lift, swirl and
 * cone height all scale with progress, which rises from 0 to 1 over the vortex's life.
 */
package net.galriro.sheldow.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public class VortexManager {

    /**
     * center is read once at creation, so the vortex stays put when the target moves. maxRadius
     * grows by 2.5 per level: level 1 gives 2.0, level 2 gives 4.5 and level 3 gives 7.0.
     */
    private static class ActiveVortex {
        final class_3222 player; final class_243 center; final int level; final double maxRadius; int ticksRemaining;
        /**
         * Holds the UUIDs this vortex has already hit, so each entity takes the 2-point damage at
         * most once per vortex.
         */
        final Set<UUID> alreadyDamaged = new HashSet<>();
        ActiveVortex(class_3222 player, class_1309 target, int level) {
            this.player = player; this.center = target.method_19538(); this.level = level;
            this.ticksRemaining = VORTEX_DURATION_TICKS;
            this.maxRadius = 2.0 + (level - 1) * 2.5;
        }
    }
    private static final List<ActiveVortex> activeVortices = new ArrayList<>();
    private static final int VORTEX_DURATION_TICKS = 150;
    private static final float PULL_STRENGTH = 0.15f;
    private static final float LIFT_STRENGTH = 0.10f;
    private static final float ROTATION_STRENGTH = 0.13f;
    private static final double LIFT_ACTIVATION_RADIUS = 3.5;
    private static final int LIFT_HEIGHT = 12;
    private static final int TORNADO_HEIGHT = 16;
    private static final double TORNADO_WIDTH_FACTOR = 0.4;
    private static final int PARTICLE_DENSITY = 50;
    private static final int ROTATION_SPEED = 30;
    private static final int VERTICAL_TWIST = 35;

    public static void startVortex(class_3222 player, class_1309 target, int level) {
        activeVortices.add(new ActiveVortex(player, target, level));
        target.method_37908().method_8396(null, target.method_24515(), class_3417.field_14792, class_3419.field_15254, 0.5F, 1.5F);
    }

    public static void tick(MinecraftServer server) {
        Iterator<ActiveVortex> iterator = activeVortices.iterator();
        while (iterator.hasNext()) {
            ActiveVortex vortex = iterator.next();
            vortex.ticksRemaining--;
            // The decrement comes first, so 149 of the 150 ticks apply forces, and progress runs
            // from 1/150 on the first of them to 149/150 on the last.
            if (vortex.ticksRemaining <= 0) { iterator.remove(); continue; }
            class_3218 world = vortex.player.method_51469();
            float progress = 1.0f - ((float)vortex.ticksRemaining / VORTEX_DURATION_TICKS);
            // The box reaches one block past maxRadius, and the distance check below keeps only a
            // sphere.
            class_238 searchBox = new class_238(vortex.center, vortex.center).method_1014(vortex.maxRadius + 1.0);
            List<class_1309> targets = world.method_8390(class_1309.class, searchBox, e -> e != vortex.player && e.method_5805());
            for (class_1309 target : targets) {
                double distanceToCenter = target.method_19538().method_1022(vortex.center);
                if (distanceToCenter < vortex.maxRadius) {
                    float currentPullStrength = PULL_STRENGTH * progress;
                    float currentLiftStrength = LIFT_STRENGTH * progress;
                    float currentRotationStrength = ROTATION_STRENGTH * progress;
                    class_243 targetPoint = new class_243(vortex.center.field_1352, vortex.center.field_1351 + LIFT_HEIGHT, vortex.center.field_1350);
                    // The pull grows with the distance to the raised point instead of being
                    // normalised. Only its x and z are used, because the vertical part comes from
                    // the lift term.
                    class_243 pullVec = targetPoint.method_1020(target.method_19538()).method_1021(currentPullStrength);
                    class_243 toCenterHorizontal = new class_243(vortex.center.field_1352 - target.method_23317(), 0, vortex.center.field_1350 - target.method_23321()).method_1029();
                    // Turning the horizontal unit vector toward the centre by a quarter turn gives
                    // the direction of the sideways swirl.
                    class_243 rotationVec = new class_243(-toCenterHorizontal.field_1350, 0, toCenterHorizontal.field_1352).method_1021(currentRotationStrength);
                    double verticalVelocity = 0;
                    // For example, an entity level with the centre and within 3.5 blocks at
                    // progress 0.5 gets 12 × 0.05 = 0.6 passed as vertical velocity.
                    if (distanceToCenter < LIFT_ACTIVATION_RADIUS) { verticalVelocity = (targetPoint.field_1351 - target.method_23318()) * currentLiftStrength; }
                    target.method_5762(pullVec.field_1352 + rotationVec.field_1352, verticalVelocity, pullVec.field_1350 + rotationVec.field_1350);
                    target.field_6037 = true;
                    if (distanceToCenter < 1.5 && !vortex.alreadyDamaged.contains(target.method_5667())) {
                        target.method_5643(world.method_48963().method_48802(vortex.player), 2.0f);
                        vortex.alreadyDamaged.add(target.method_5667());
                        world.method_8396(null, target.method_24515(), class_3417.field_14999, class_3419.field_15248, 1.0F, 1.0F);
                    }
                }
            }
            double currentMaxHeight = TORNADO_HEIGHT * progress;
            // 800 samples per tick at random heights below the current cone height. The radius
            // widens linearly with height, reaching 0.4 of maxRadius at 16 blocks, and the angle
            // advances 30 degrees per world tick and 35 degrees per block of height.
            for (int i = 0; i < PARTICLE_DENSITY * TORNADO_HEIGHT; i++) {
                double y = vortex.center.field_1351 + world.field_9229.method_43057() * currentMaxHeight;
                double radius = ((y - vortex.center.field_1351) / TORNADO_HEIGHT) * vortex.maxRadius * TORNADO_WIDTH_FACTOR;
                double angle = (world.method_8510() * ROTATION_SPEED) + (y * VERTICAL_TWIST);
                double x = vortex.center.field_1352 + radius * Math.cos(Math.toRadians(angle));
                double z = vortex.center.field_1350 + radius * Math.sin(Math.toRadians(angle));
                if (y < vortex.center.field_1351 + currentMaxHeight) {
                    world.method_14199(class_2398.field_11204, x, y, z, 1, 0, 0, 0, 0);
                }
            }
        }
    }
}
