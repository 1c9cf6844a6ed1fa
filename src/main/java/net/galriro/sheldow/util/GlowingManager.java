/*
 * Gives each online player a light block at their feet while the main-hand stack has the
 * GLOWING_KEY enchantment. On each tick, for every player, the light is placed at the player's
 * block position, the previous one is removed when the player moves or changes world, and it is
 * cleared when the enchantment is gone. Two maps keyed by UUID hold the last position and its
 * world; they are always written and removed together, so a stored position always has a world.
 * onPlayerDisconnect clears a leaving player's light from both maps.
 */
package net.galriro.sheldow.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.galriro.sheldow.enchantment.ModEnchantments;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6089;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class GlowingManager {

    private static final Map<UUID, class_2338> playerLightPositions = new ConcurrentHashMap<>();
    /** The world each light stands in, which differs from the player's after a portal. */
    private static final Map<UUID, class_3218> playerLightWorlds = new ConcurrentHashMap<>();
    /**
     * Applied to the placed block's class_6089.field_31187 property.
     */
    private static final int LIGHT_LEVEL = 10;

    public void tick(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_1799 mainHandStack = player.method_6047();

            int level = class_1890.method_8225(
                    player.method_37908().method_30349()
                            .method_30530(class_7924.field_41265)
                            .method_40264(ModEnchantments.GLOWING_KEY)
                            .get(),
                    mainHandStack
            );

            UUID playerUuid = player.method_5667();
            class_2338 lastPos = playerLightPositions.get(playerUuid);
            class_2338 currentPos = player.method_24515();
            class_3218 world = player.method_51469();
            // Falls back to the current world when nothing is stored, so a player with no light
            // compares as being in the same world.
            class_3218 lastWorld = playerLightWorlds.getOrDefault(playerUuid, world);

            if (level > 0) {
                // The old light is removed only when it still holds class_2246.field_31037, so a
                // block that has since replaced it is left alone.
                if (lastPos != null && (!lastPos.equals(currentPos) || lastWorld != world)) {
                    if (lastWorld.method_8320(lastPos).method_27852(class_2246.field_31037)) {
                        lastWorld.method_8501(lastPos, class_2246.field_10124.method_9564());
                    }
                }

                // When the spot does not pass method_26215, nothing is placed and the maps keep
                // the old entry; later ticks then find no light there and leave it.
                if (world.method_8320(currentPos).method_26215()) {
                    world.method_8501(currentPos, class_2246.field_31037.method_9564().method_11657(class_6089.field_31187, LIGHT_LEVEL));
                    playerLightPositions.put(playerUuid, currentPos);
                    playerLightWorlds.put(playerUuid, world);
                }
            } else {
                if (lastPos != null) {
                    if (lastWorld.method_8320(lastPos).method_27852(class_2246.field_31037)) {
                        lastWorld.method_8501(lastPos, class_2246.field_10124.method_9564());
                    }
                    playerLightPositions.remove(playerUuid);
                    playerLightWorlds.remove(playerUuid);
                }
            }
        }
    }

    public static void onPlayerDisconnect(class_3222 player) {
        UUID playerUuid = player.method_5667();
        class_2338 lastPos = playerLightPositions.remove(playerUuid);
        class_3218 lastWorld = playerLightWorlds.remove(playerUuid);
        // Because both maps are removed together, lastWorld is non-null whenever lastPos is.
        if (lastPos != null && player.method_5682() != null) {
            if (lastWorld.method_8320(lastPos).method_27852(class_2246.field_31037)) {
                lastWorld.method_8501(lastPos, class_2246.field_10124.method_9564());
            }
        }
    }
}
