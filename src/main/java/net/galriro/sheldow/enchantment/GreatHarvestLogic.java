/*
 * Harvests every mature crop in a cube around a server player in one pass. For each crop it
 * computes the loot as if the player broke it with the main-hand item, resets the block to age 0
 * in place, deducts one seed for that replanting, may double the rest, then puts the loot into the
 * player's inventory. It is a stateless static helper; the caller decides when triggerEffect runs.
 */
package net.galriro.sheldow.enchantment;

import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class GreatHarvestLogic {

    public static void triggerEffect(class_3222 player) {
        class_3218 world = player.method_51469();
        class_2338 center = player.method_24515();
        // Radius 25 gives a 51×51×51 cube, 132,651 positions checked per call.
        int radius = 25;

        world.method_8396(null, center, class_3417.field_14709, class_3419.field_15248, 1.0f, 0.8f);
        world.method_14199(class_2398.field_11211, player.method_23317(), player.method_23318() + 1, player.method_23321(), 100, 1, 1, 1, 0.5);

        class_2338 minPos = center.method_10069(-radius, -radius, -radius);
        class_2338 maxPos = center.method_10069(radius, radius, radius);

        for (class_2338 pos : class_2338.method_10097(minPos, maxPos)) {
            class_2680 blockState = world.method_8320(pos);
            class_2248 block = blockState.method_26204();

            if (block instanceof class_2302 cropBlock && cropBlock.method_9825(blockState)) {
                // Computed before the reset so the loot reflects the mature state; null is passed
                // for the block entity.
                List<class_1799> drops = class_2248.method_9609(blockState, world, pos, null, player, player.method_6047());
                // Age 0 replants the crop in place; flag 2 sends the change to clients without
                // neighbor updates.
                world.method_8652(pos, cropBlock.method_9828(0), 2);
                
                // The seed is the item that picking the crop block yields.
                class_1792 seedItem = cropBlock.method_9574(world, pos, blockState).method_7909();

                // one seed is kept back for replanting
                boolean seedRemoved = false;
                // Only the first stack matching the seed loses one item, and it is removed if left
                // empty; if no seed dropped, nothing is deducted.
                for (Iterator<class_1799> iterator = drops.iterator(); iterator.hasNext();) {
                    class_1799 stack = iterator.next();
                    if (!seedRemoved && stack.method_31574(seedItem)) {
                        stack.method_7934(1);
                        if (stack.method_7960()) {
                            iterator.remove();
                        }
                        seedRemoved = true;
                    }
                }
                
                // Half the time every remaining stack is copied, e.g. 3 wheat and 1 seed become 6
                // wheat and 2 seeds.
                if (world.field_9229.method_43057() < 0.5f) {
                     // The copies are gathered into a separate list first, so the list is not
                     // changed while it is being streamed.
                     drops.addAll(drops.stream().map(class_1799::method_7972).toList());
                }
                
                for (class_1799 dropStack : drops) {
                    // Stacks the inventory does not take are dropped at the player rather than
                    // lost.
                    if (!player.method_31548().method_7394(dropStack)) {
                        player.method_7328(dropStack, false);
                    }
                }
            }
        }
    }
}
