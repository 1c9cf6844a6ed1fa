/*
 * Implements a harmful effect whose per-tick hook damages mobs and, on the server only, redirects
 * their pathfinding.
 */
package net.galriro.sheldow.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

/**
 * 剧毒 (Venomous) - 有害效果
 * 每秒对生物造成伤害，并使其向随机方向移动。
 */
public class VenomousEffect extends class_1291 {
    public VenomousEffect() {
        super(class_4081.field_18272, 0x33FF33);
    }
    
    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        // Only mobs are affected. Damage lands when world time is a multiple of 20, not 20 ticks
        // after the effect began, so the first hit may come sooner.
        if (entity instanceof class_1308 mob && entity.method_37908().method_8510() % 20 == 0) {
            // Amplifier 0 deals 1.0, amplifier 2 deals 3.0.
            mob.method_5643(mob.method_48923().method_48831(), 1.0f + amplifier);
            if (!mob.method_37908().field_9236) {
                // (random - 0.5) * 8 spans [-4, 4), so the target is up to 4 blocks away on X and
                // Z at the mob's current height.
                double targetX = mob.method_23317() + (mob.method_59922().method_43058() - 0.5) * 8.0;
                double targetZ = mob.method_23321() + (mob.method_59922().method_43058() - 0.5) * 8.0;
                mob.method_5942().method_6337(targetX, mob.method_23318(), targetZ, 1.0);
            }
        }
        // returning false would remove the effect
        return true;
    }

    /**
     * Running the hook on every tick is required because the 20-tick throttle lives inside it.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
