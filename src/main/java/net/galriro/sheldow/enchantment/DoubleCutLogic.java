/*
 * Enchantment entity effect that may hit the player's last attacked living target a second time.
 * On a proc it spawns one particle at the target's mid-height at once, then hands
 * DelayedTaskManager a task with delay 11 that deals half the player's attack damage and plays a
 * sound. The singleton is serialized through a unit codec.
 */
package net.galriro.sheldow.enchantment;

import com.mojang.serialization.MapCodec;

import net.galriro.sheldow.AttackEventHandler;
import net.galriro.sheldow.util.DelayedTaskManager;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_9699;
import net.minecraft.class_9721;

public class DoubleCutLogic implements class_9721 {
    public static final DoubleCutLogic INSTANCE = new DoubleCutLogic();
    public static final MapCodec<DoubleCutLogic> CODEC = MapCodec.unit(INSTANCE);

    private DoubleCutLogic() {}

    @Override
    public MapCodec<DoubleCutLogic> method_60219() {
        return CODEC;
    }

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        if (!(user instanceof class_1657 player)) {
            return;
        }

        class_1297 target = AttackEventHandler.getLastAttackedTarget(player);
        if (!(target instanceof class_1309 livingTarget)) {
            return;
        }

        // Level 1 gives 0.15, level 2 gives 0.45, level 3 gives 0.75; from level 4 (1.05) every
        // roll passes, and level 0 (-0.15) never does.
        float procChance = 0.15f + (level - 1) * 0.30f;
        if (world.method_8409().method_43057() < procChance) {
            // Read once at proc time, so attribute changes during the delay don't change the
            // second hit; e.g. 8.0 attack damage gives 4.0.
            float baseDamage = (float) player.method_45325(class_5134.field_23721);
            float secondHitDamage = baseDamage * 0.5f;

            world.method_14199(class_2398.field_11227, livingTarget.method_23317(), livingTarget.method_23323(0.5), livingTarget.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);

            // second hit lands after a short delay
            DelayedTaskManager.schedule(() -> {
                // Credited to the player as a player attack, using the world and player captured
                // when the task was scheduled.
                livingTarget.method_5643(world.method_48963().method_48802(player), secondHitDamage);
                // Played at the target's block position in the player's sound category, at pitch
                // 1.2.
                world.method_8396(null, livingTarget.method_24515(), class_3417.field_14706, player.method_5634(), 1.0f, 1.2f);
            }, 11);
        }
    }
}
