/*
 * Strikes the attacker's last recorded target with lightning on a fixed 25% roll, when the user is
 * a player. A lightning entity is spawned at the target's position and a sound is played at the
 * user's block position. If the target is itself a player holding something, that main-hand stack
 * is dropped and the hand emptied.
 */
package net.galriro.sheldow.enchantment;

import com.mojang.serialization.MapCodec;

import net.galriro.sheldow.AttackEventHandler;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9699;
import net.minecraft.class_9721;

public class TeslaCoilLogic implements class_9721 {
    public static final TeslaCoilLogic INSTANCE = new TeslaCoilLogic();
    public static final MapCodec<TeslaCoilLogic> CODEC = MapCodec.unit(INSTANCE);
    private static final float ACTIVATION_CHANCE = 0.25f;

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        if (!(user instanceof class_1657 player)) return;
        // Returns unless the roll in [0, 1) is below 0.25, so about one call in four goes on; the
        // enchantment level does not change this.
        if (world.field_9229.method_43057() >= ACTIVATION_CHANCE) return;

        class_1297 target = AttackEventHandler.getLastAttackedTarget(player);
        if (target == null) return;

        class_1538 lightning = new class_1538(class_1299.field_6112, world);
        lightning.method_33574(target.method_19538());
        world.method_8649(lightning);
        world.method_8396(null, user.method_24515(), class_3417.field_14632, class_3419.field_15248, 1.0f, 1.5f);
        if (target instanceof class_1657 targetPlayer) {
            class_1799 mainStack = targetPlayer.method_6047();
            if (!mainStack.method_7960()) {
                // Dropping the stack and then setting the main hand to the empty stack leaves the
                // disarmed player holding nothing.
                targetPlayer.method_7328(mainStack, true);
                targetPlayer.method_6122(class_1268.field_5808, class_1799.field_8037);
            }
        }
    }

    @Override
    public MapCodec<TeslaCoilLogic> method_60219() {
        return CODEC;
    }
}
