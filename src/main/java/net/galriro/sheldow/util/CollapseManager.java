/*
 * Runs a two-stage area effect for each started instance, all held in one shared static list.
 * startCollapse fixes a center from the initial target's position, and tick, called once per
 * server tick, advances every instance. During the 150-tick pulling stage, living entities near
 * the center, other than the player, are gathered again each tick and given a short
 * class_1294.field_5909 effect. Those within 20 blocks are drawn toward a point 11 blocks above
 * the center while swirling around it, under a growing funnel of particles. The 60-tick slamming
 * stage then drives the last gathered set downward and damages each one once when it lands.
 */
package net.galriro.sheldow.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public class CollapseManager {

    private enum Phase { PULLING, SLAMMING }
    /**
     * The list has no locking, so startCollapse and tick need to be called from one thread; tick
     * removes finished entries through its iterator.
     */
    private static final List<ActiveCollapse> activeEffects = new ArrayList<>();

    /**
     * Both durations are in calls to tick, since each call lowers ticksRemaining by one.
     */
    private static final int PULL_PHASE_DURATION = 150;
    private static final int SLAM_PHASE_DURATION = 60;
    private static final int COLLAPSE_RADIUS = 20;
    private static final float PULL_STRENGTH = 0.21F;
    private static final float LIFT_STRENGTH = 0.13F;
    private static final float ROTATION_STRENGTH = 0.15F;
    private static final double LIFT_ACTIVATION_RADIUS = 3.5;
    private static final int LIFT_HEIGHT = 11;
    private static final int TORNADO_HEIGHT = 17;
    private static final double TORNADO_WIDTH_FACTOR = 0.3;
    /**
     * Multiplied by TORNADO_HEIGHT to give 40 * 17 = 680 particle attempts per pulling tick.
     */
    private static final int PARTICLE_DENSITY = 40;
    private static final int ROTATION_SPEED = 30;
    private static final int VERTICAL_TWIST = 35;
    private static final float SLAM_VELOCITY = -3.5F;
    private static final float IMPACT_DAMAGE = 20.0F;
    private static final int STUN_AMPLIFIER = 4;


    private static class ActiveCollapse {
        final class_3222 player;
        /**
         * Fixed when the instance is built, so the effect stays where the initial target stood,
         * even if that target later moves.
         */
        final class_243 center;
        int ticksRemaining;
        Phase currentPhase;
        /**
         * Not final because each pulling tick replaces it; the slamming stage works on whatever
         * set the last pulling tick left.
         */
        Set<class_1309> capturedEntities = new HashSet<>();
        /**
         * Keyed by method_5667 so that each captured entity takes the impact only once.
         */
        final Set<UUID> slammedEntities = new HashSet<>();

        ActiveCollapse(class_3222 player, class_1309 initialTarget) {
            this.player = player;
            this.center = initialTarget.method_19538();
            this.ticksRemaining = PULL_PHASE_DURATION;
            this.currentPhase = Phase.PULLING;
        }
    }

    public static void startCollapse(class_3222 player, class_1309 initialTarget) {
        activeEffects.add(new ActiveCollapse(player, initialTarget));
        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14792, class_3419.field_15248, 1.0F, 1.8F);
    }

    public static void tick(MinecraftServer server) {
        Iterator<ActiveCollapse> iterator = activeEffects.iterator();
        while (iterator.hasNext()) {
            ActiveCollapse effect = iterator.next();
            // Lowered before the stage logic, so the first pulling tick sees 149 and progress 1 -
            // 149/150 ≈ 0.0067, and the last sees 0 and progress 1.
            effect.ticksRemaining--;
            class_3218 world = effect.player.method_51469();

            if (effect.currentPhase == Phase.PULLING) {
                // Scales the pull, lift, swirl and funnel height. For example, with 75 ticks left,
                // progress is 0.5 and the pull strength is 0.105.
                float progress = 1.0f - ((float) effect.ticksRemaining / PULL_PHASE_DURATION);
                // A zero-size box at the center grown by 21 on every side; its corners reach past
                // radius 20, and the distance check below trims the force to a sphere.
                class_238 searchBox = new class_238(effect.center, effect.center).method_1014(COLLAPSE_RADIUS + 1.0);
                // Rebuilt every tick, so entities that arrive join the effect and ones that leave
                // or stop passing method_5805 drop out.
                effect.capturedEntities = new HashSet<>(world.method_8390(class_1309.class, searchBox, e -> e != effect.player && e.method_5805()));

                for (class_1309 target : effect.capturedEntities) {
                    // Renewed each tick for 10 ticks at amplifier 4, and applied to everything in
                    // the box, including corner entities outside the radius.
                    target.method_6092(new class_1293(class_1294.field_5909, 10, STUN_AMPLIFIER, true, false));
                    double distanceToCenter = target.method_19538().method_1022(effect.center);
                    if (distanceToCenter < COLLAPSE_RADIUS) {
                        float currentPullStrength = PULL_STRENGTH * progress;
                        float currentLiftStrength = LIFT_STRENGTH * progress;
                        float currentRotationStrength = ROTATION_STRENGTH * progress;

                        class_243 targetPoint = new class_243(effect.center.field_1352, effect.center.field_1351 + LIFT_HEIGHT, effect.center.field_1350);
                        // Grows with distance: an entity 10 blocks out horizontally at progress
                        // 0.5 gets a horizontal push of 10 * 0.105 = 1.05. Only its x and z parts
                        // are used later.
                        class_243 pullVec = targetPoint.method_1020(target.method_19538()).method_1021(currentPullStrength);
                        class_243 toCenterHorizontal = new class_243(effect.center.field_1352 - target.method_23317(), 0, effect.center.field_1350 - target.method_23321()).method_1029();
                        // (-z, 0, x) turns the inward direction by 90 degrees, giving a sideways
                        // swirl whose length equals the rotation strength, 0.15 at full progress.
                        class_243 rotationVec = new class_243(-toCenterHorizontal.field_1350, 0, toCenterHorizontal.field_1352).method_1021(currentRotationStrength);

                        double verticalVelocity = 0;
                        // Lift applies only within 3.5 blocks of the center by full 3D distance;
                        // farther out, the vertical component stays zero.
                        if (distanceToCenter < LIFT_ACTIVATION_RADIUS) {
                            // Proportional to the gap below the lift point. An entity level with
                            // the center at full progress gets 11 * 0.13 = 1.43.
                            verticalVelocity = (targetPoint.field_1351 - target.method_23318()) * currentLiftStrength;
                        }

                        target.method_5762(pullVec.field_1352 + rotationVec.field_1352, verticalVelocity, pullVec.field_1350 + rotationVec.field_1350);
                        target.field_6037 = true;
                    }
                }

                // The funnel's top rises from the center up to 17 blocks as progress reaches 1.
                double currentMaxHeight = TORNADO_HEIGHT * progress;
                for (int i = 0; i < PARTICLE_DENSITY * TORNADO_HEIGHT; i++) {
                    double y = effect.center.field_1351 + world.field_9229.method_43057() * currentMaxHeight;
                    // Width grows with height but is divided by the full 17, not the current top.
                    // A particle 17 up is 17/17 * 20 * 0.3 = 6 blocks out; one 8.5 up is 3 blocks
                    // out.
                    double radius = ((y - effect.center.field_1351) / TORNADO_HEIGHT) * COLLAPSE_RADIUS * TORNADO_WIDTH_FACTOR;
                    // Degrees from world time times 30 plus height times 35, so the rings turn
                    // over time and twist with height.
                    double angle = (world.method_8510() * ROTATION_SPEED) + (y * VERTICAL_TWIST);
                    double x = effect.center.field_1352 + (radius * Math.cos(Math.toRadians(angle)));
                    double z = effect.center.field_1350 + (radius * Math.sin(Math.toRadians(angle)));
                    if(y < effect.center.field_1351 + currentMaxHeight){
                        world.method_14199(class_2398.field_11204, x, y, z, 1, 0, 0, 0, 0);
                    }
                }

                // Switching stages resets the counter to 60 and plays a sound at the player's
                // current block position.
                if (effect.ticksRemaining <= 0) {
                    effect.currentPhase = Phase.SLAMMING;
                    effect.ticksRemaining = SLAM_PHASE_DURATION;
                    world.method_8396(null, effect.player.method_24515(), class_3417.field_38830, class_3419.field_15248, 2.0F, 0.5F);
                }
            } else if (effect.currentPhase == Phase.SLAMMING) {
                // Stays true only if every captured entity is already in slammedEntities, and also
                // when the set is empty.
                boolean allSlammed = true;
                for (class_1309 target : effect.capturedEntities) {
                    if (effect.slammedEntities.contains(target.method_5667())) continue;

                    allSlammed = false;

                    // The downward -3.5 push is applied on every tick until one of the landing
                    // checks below holds.
                    target.method_5762(0, SLAM_VELOCITY, 0);
                    target.field_6037 = true;

                    if (target.method_24828() || target.method_5771() || target.method_5869()) {
                        class_2338 groundPos = target.method_24515();
                        // The block state at groundPos.method_10074() shapes the impact particles.
                        class_2680 groundState = world.method_8320(groundPos.method_10074());

                        world.method_8396(null, groundPos, class_3417.field_21076, class_3419.field_15248, 1.5F, 0.8F);
                        world.method_14199(new class_2388(class_2398.field_11217, groundState), target.method_23317(), target.method_23318(), target.method_23321(), 50, 1.0, 0.2, 1.0, 0.5);

                        // 20 damage is dealt through a source built from the player by
                        // method_48802, and only then is the UUID recorded.
                        target.method_5643(world.method_48963().method_48802(effect.player), IMPACT_DAMAGE);
                        effect.slammedEntities.add(target.method_5667());
                    }
                }

                // An instance ends once all entities have landed, at once if nothing was captured,
                // or after 60 ticks for entities that never meet a landing check.
                if (allSlammed || effect.ticksRemaining <= 0) {
                    iterator.remove();
                }
            }
        }
    }
}
