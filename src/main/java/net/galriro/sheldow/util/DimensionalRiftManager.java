/*
 * Keeps short-lived pull points, each in a shared static list with its world, its position and an
 * expiry tick 120 ticks past the killed entity's world time. Each tick pushes nearby class_1308
 * and class_1542 entities toward every rift and draws particles. Rifts whose expiry has passed are
 * then removed with a closing sound. tick is an instance method over the static list, so every
 * instance works on the same rifts. Expiry is set from the killed entity's world clock but checked
 * against the clock of server.method_30002().
 */
package net.galriro.sheldow.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public class DimensionalRiftManager {

    private static final List<Rift> activeRifts = new ArrayList<>();
    private static final int RIFT_DURATION_TICKS = 120;
    private static final double RIFT_RADIUS = 3.0;
    private static final double SUCTION_STRENGTH = 0.25;

    private static class Rift {
        final class_243 position;
        final long expirationTick;
        final class_3218 world;

        Rift(class_243 position, long expirationTick, class_3218 world) {
            this.position = position;
            this.expirationTick = expirationTick;
            this.world = world;
        }
    }

    public static void createRift(class_1309 killedEntity) {
        long expiration = killedEntity.method_37908().method_8510() + RIFT_DURATION_TICKS;
        // The cast requires the entity's world to be a class_3218; any other type throws
        // ClassCastException.
        Rift newRift = new Rift(killedEntity.method_19538(), expiration, (class_3218) killedEntity.method_37908());
        activeRifts.add(newRift);
        newRift.world.method_43128(null, newRift.position.field_1352, newRift.position.field_1351, newRift.position.field_1350, class_3417.field_14879, class_3419.field_15254, 1.0F, 0.5F);
    }

    public void tick(MinecraftServer server) {
        long currentTime = server.method_30002().method_8510();

        // Aplica a força de sucção a cada tick
        activeRifts.forEach(rift -> {
            // A box extending 3 blocks each way, so entities in its corners, up to about 5.2
            // blocks away, are pulled too.
            class_238 suctionArea = new class_238(rift.position, rift.position).method_1014(RIFT_RADIUS);
            Predicate<class_1297> entityFilter = entity -> (entity instanceof class_1308 || entity instanceof class_1542) && !entity.method_7325();
            List<class_1297> nearbyEntities = rift.world.method_8390(class_1297.class, suctionArea, entityFilter);

            for (class_1297 entity : nearbyEntities) {
                // Normalized, so each entity gets the same 0.25 push every tick via method_60491,
                // whatever its distance.
                class_243 vectorToRift = rift.position.method_1020(entity.method_19538()).method_1029();
                entity.method_60491(vectorToRift.method_1021(SUCTION_STRENGTH));
            }

            // Uses the rift world's own clock, so particles appear on every other tick.
            if (rift.world.method_8510() % 2 == 0) {
                rift.world.method_14199(class_2398.field_11214, rift.position.field_1352, rift.position.field_1351 + 0.5, rift.position.field_1350, 2, 1.0, 0.5, 1.0, 0.2);
            }
        });

        // Runs after the pull loop, so a rift still pulls on the tick it expires.
        activeRifts.removeIf(rift -> {
            if (currentTime >= rift.expirationTick) {
                rift.world.method_43128(null, rift.position.field_1352, rift.position.field_1351, rift.position.field_1350, class_3417.field_14879, class_3419.field_15254, 0.8F, 2.0F);
                return true;
            }
            return false;
        });
    }
}
