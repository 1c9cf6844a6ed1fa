/*
 * Passes every application with a living user straight to WarCryManager together with the level,
 * with no chance roll and no target lookup.
 */
package net.galriro.sheldow.enchantment;

import com.mojang.serialization.MapCodec;

import net.galriro.sheldow.util.WarCryManager;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9721;

public class WarCryLogic implements class_9721 {
    public static final WarCryLogic INSTANCE = new WarCryLogic();
    public static final MapCodec<WarCryLogic> CODEC = MapCodec.unit(INSTANCE);

    @Override
    public MapCodec<WarCryLogic> method_60219() {
        return CODEC;
    }

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context,
                      class_1297 user, class_243 pos) {
        // Any living entity qualifies here, not only players; any other user is ignored.
        if (user instanceof class_1309 attacker)
            WarCryManager.trigger(world, attacker, level);
    }
}
