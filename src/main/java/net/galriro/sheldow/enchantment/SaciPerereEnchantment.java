/*
 * Teleports a server-side player onto nearby leaves: onHoeUsage projects a point along the look
 * direction by a level-based distance, findSafeLeafLocation picks a leaf column near it, and
 * effects play at both ends.
 */
package net.galriro.sheldow.enchantment;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;

public class SaciPerereEnchantment {

    public static void onHoeUsage(class_1657 player, class_1937 world, int level) {
        // Client worlds return here, so the casts to the server world below only run server-side.
        if (world.field_9236) return;

        double searchRadius;
        // Levels 1, 2 and 3 project 15, 30 and 45 blocks; any other level, including 0, does
        // nothing.
        switch (level) {
            case 1 -> searchRadius = 15;
            case 2 -> searchRadius = 30;
            case 3 -> searchRadius = 45;
            default -> { return; }
        }

        class_243 lookVec = player.method_5720();
        class_243 playerPos = player.method_19538();
        class_243 targetVec = playerPos.method_1019(lookVec.method_1021(searchRadius));
        // The int casts truncate toward zero, so x -3.7 gives -3; only x and z matter, as the
        // search ignores this y.
        class_2338 initialTargetPos = new class_2338((int)targetVec.method_10216(), (int)targetVec.method_10214(), (int)targetVec.method_10215());

        class_2338 teleportTargetPos = findSafeLeafLocation(((class_3218)world), initialTargetPos);

        // Null means no column qualified; then neither effects nor teleport happen.
        if (teleportTargetPos != null && player instanceof class_3222 serverPlayer) {

            ((class_3218)world).method_14199(class_2398.field_11251,
                    player.method_23317(), player.method_23318(), player.method_23321(), 30, 0.5, 0.5, 0.5, 0.1);

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14879, class_3419.field_15248, 1.0F, 0.8F);

            // Centres the player on the block, standing on the leaf, keeping yaw and pitch.
            serverPlayer.method_14251((class_3218)world, teleportTargetPos.method_10263() + 0.5, teleportTargetPos.method_10264() + 1, teleportTargetPos.method_10260() + 0.5,
                    player.method_36454(), player.method_36455());

            // Effects at the arrival point
            ((class_3218)world).method_14199(class_2398.field_11251,
                    player.method_23317(), player.method_23318(), player.method_23321(), 50, 0.5, 1.0, 0.5, 0.15);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14879, class_3419.field_15248, 1.0F, 1.2F);
        }
    }

    // Scans an 11x11 area around startPos from the top down for a leaf block with two free blocks above it
    private static class_2338 findSafeLeafLocation(class_3218 world, class_2338 startPos) {
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                // Scans x then z and returns the first match, so the corner toward negative x and
                // z wins over the target itself; y stops above the bottom row.
                for (int y = world.method_31600() - 1; y > world.method_31607(); y--) {
                    class_2338 checkPos = new class_2338(startPos.method_10263() + x, y, startPos.method_10260() + z);
                    class_2680 groundState = world.method_8320(checkPos);

                    if (groundState.method_26164(class_3481.field_15503)) {
                        if (world.method_22347(checkPos.method_10084()) && world.method_22347(checkPos.method_10086(2))) {
                            return checkPos;
                        }
                    }
                }
            }
        }
        return null;
    }
}
