/*
 * Enchantment entity effect that heals its player user whenever that player's last attacked target
 * is a living entity. It checks only the target's type, not whether the target is still alive, and
 * the singleton is serialized through a unit codec.
 */
package net.galriro.sheldow.enchantment;

import com.mojang.serialization.MapCodec;

import net.galriro.sheldow.AttackEventHandler;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9721;

public class LifeLeechLogic implements class_9721 {
    public static final LifeLeechLogic INSTANCE = new LifeLeechLogic();
    public static final MapCodec<LifeLeechLogic> CODEC = MapCodec.unit(INSTANCE);

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        if (!(user instanceof class_1657 player)) return;
        // Heals the attacker by the enchantment level when the last target is a living entity.
        if (AttackEventHandler.getLastAttackedTarget(player) instanceof class_1309) {
            // Level 3 restores 3.0 health, one and a half hearts.
            player.method_6025(level);
        }
    }

    @Override
    public MapCodec<LifeLeechLogic> method_60219() {
        return CODEC;
    }
}
