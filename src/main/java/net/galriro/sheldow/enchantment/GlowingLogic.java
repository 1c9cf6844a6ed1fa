/*
 * Enchantment entity effect that gives the player's last attacked living target the glowing effect
 * for a duration chosen by enchantment level. Non-player users and non-living targets are ignored,
 * and the singleton is serialized through a unit codec.
 */
package net.galriro.sheldow.enchantment;

import com.mojang.serialization.MapCodec;

import net.galriro.sheldow.AttackEventHandler;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9721;

/**
 * 效果实现：发光
 * level 1: 10秒
 * level 2: 60秒
 * level 3: 10分钟
 */
public class GlowingLogic implements class_9721 {
    public static final GlowingLogic INSTANCE = new GlowingLogic();
    public static final MapCodec<GlowingLogic> CODEC = MapCodec.unit(INSTANCE);

    /**
     * Indexed directly by level, with slot 0 as padding; at 20 ticks per second, 200, 1200 and
     * 12000 ticks match the documented durations.
     */
    private static final int[] DURATION_TICKS = { 0, 200, 1200, 12000 };

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        if (!(user instanceof class_1657 player)) {
            return;
        }
        
        class_1297 target = AttackEventHandler.getLastAttackedTarget(player);
        if (target instanceof class_1309 livingTarget) {
            // Levels outside 1 to 3 apply nothing instead of indexing past the array.
            if (level > 0 && level < DURATION_TICKS.length) {
                // Amplifier 0, not ambient, no particles, but with its icon shown.
                livingTarget.method_6092(new class_1293(class_1294.field_5912, DURATION_TICKS[level], 0, false, false, true));
            }
        }
    }

    @Override
    public MapCodec<GlowingLogic> method_60219() {
        return CODEC;
    }
}
