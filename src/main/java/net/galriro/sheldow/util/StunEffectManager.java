/*
 * Tracks stun durations by entity UUID and, on each tick call, counts them down while drawing four
 * particles that circle each stunned entity. tick searches every world for the UUID, so an entry
 * survives a change of world but is dropped once no world returns a living entity for it.
 */
package net.galriro.sheldow.util;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class StunEffectManager {

    private static final Map<UUID, Integer> stunnedEntities = new ConcurrentHashMap<>();

    public static void addStunnedEntity(class_1309 target, int durationInTicks) {
        // Overwrites any remaining duration instead of adding to it.
        stunnedEntities.put(target.method_5667(), durationInTicks);
    }

    public static void tick(MinecraftServer server) {


        Iterator<UUID> iterator = stunnedEntities.keySet().iterator();
        while (iterator.hasNext()) {
            UUID uuid = iterator.next();

            class_1297 entity = null;
            for (class_3218 world : server.method_3738()) {
                entity = world.method_14190(uuid);
                if (entity != null) break;
            }

            if (entity instanceof class_1309 livingEntity && livingEntity.method_5805()) {
                // The decrement comes before the check, so a duration of N shows particles on N-1
                // ticks, and a duration of 1 is removed on the first tick without any.
                int duration = stunnedEntities.get(uuid) - 1;

                if (duration > 0) {
                    stunnedEntities.put(uuid, duration);

                    class_3218 world = (class_3218) livingEntity.method_37908();

                    // At 0.2 radians per world tick the ring makes a full turn about every 31
                    // ticks.
                    double baseAngle = world.method_8510() * 0.2;

                    double radius = livingEntity.method_17681() * 0.7;

                    double particleY = livingEntity.method_23320() + 0.5;

                    // Four particles a quarter turn apart, at 0.7 times method_17681 from the
                    // centre and 0.5 above method_23320.
                    for (int i = 0; i < 4; i++) {
                        double angleOffset = i * (Math.PI / 2.0);

                        double currentAngle = baseAngle + angleOffset;

                        double particleX = livingEntity.method_23317() + radius * Math.cos(currentAngle);
                        double particleZ = livingEntity.method_23321() + radius * Math.sin(currentAngle);

                        world.method_14199(class_2398.field_11208,
                                particleX, particleY, particleZ,
                                1, 0, 0, 0, 0.0);
                    }

                } else {
                    iterator.remove();
                }
            } else {
                iterator.remove();
            }
        }
    }
}
