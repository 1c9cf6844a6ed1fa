/*
 * Stacks the mod's VENOMOUS effect on the attacker's last recorded living target, when the user is
 * a player. Each application reads the current amplifier, adds one up to a cap and re-applies the
 * effect for a fixed duration. Particles and a sound at the target mark each hit.
 */
package net.galriro.sheldow.enchantment;

import com.mojang.serialization.MapCodec;

import net.galriro.sheldow.AttackEventHandler;
import net.galriro.sheldow.effect.ModStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9699;
import net.minecraft.class_9721;

public class VenomousLogic implements class_9721 {
    public static final VenomousLogic INSTANCE = new VenomousLogic();
    public static final MapCodec<VenomousLogic> CODEC = MapCodec.unit(INSTANCE);
    private static final int MAX_STACKS = 3;
    private static final int DURATION_TICKS = 100;

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        if (!(user instanceof class_1657 player)) return;

        class_1297 target = AttackEventHandler.getLastAttackedTarget(player);
        if (!(target instanceof class_1309 livingTarget)) return;

        // -1 stands for no current effect, so the first hit yields amplifier 0.
        int currentAmp = -1;
        if (livingTarget.method_6059(ModStatusEffects.VENOMOUS)) {
            class_1293 current = livingTarget.method_6112(ModStatusEffects.VENOMOUS);
            if (current != null) currentAmp = current.method_5578();
        }
        // Capped at MAX_STACKS - 1 = 2: successive hits give amplifiers 0, 1, 2, then stay at 2,
        // and each hit resets the duration to 100 ticks.
        int newAmp = Math.min(currentAmp + 1, MAX_STACKS - 1);
        livingTarget.method_6092(new class_1293(ModStatusEffects.VENOMOUS, DURATION_TICKS, newAmp, false, true, true));

        // Partículas e som no alvo
        world.method_14199(class_2398.field_28803,
                target.method_23317(), target.method_23323(0.5), target.method_23321(),
                15, 0.3, 0.3, 0.3, 0.1);
        world.method_8396(null, target.method_24515(), class_3417.field_14657, class_3419.field_15254, 0.8f, 0.8f);
    }

    @Override
    public MapCodec<VenomousLogic> method_60219() {
        return CODEC;
    }
}
