/*
 * Starts a vortex through VortexManager on a server player's last recorded living attack target
 * with a 50% chance, passing the enchantment level through unchanged.
 */
package net.galriro.sheldow.enchantment;

import com.mojang.serialization.MapCodec;

import net.galriro.sheldow.AttackEventHandler;
import net.galriro.sheldow.util.VortexManager;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9699;
import net.minecraft.class_9721;

public class VortexLogic implements class_9721 {
    public static final VortexLogic INSTANCE = new VortexLogic();
    public static final MapCodec<VortexLogic> CODEC = MapCodec.unit(INSTANCE);

    private VortexLogic() {}

    @Override
    public MapCodec<VortexLogic> method_60219() {
        return CODEC;
    }

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context,
                      class_1297 user, class_243 pos) {
        // Only server player entities pass this check, and the attacker is handed to VortexManager
        // as that type.
        if (!(user instanceof class_3222 attacker)) return;
        class_1297 target = AttackEventHandler.getLastAttackedTarget(attacker);
        if (!(target instanceof class_1309 livingTarget)) return;
        // 50% de chance de iniciar o vórtice
        if (world.method_8409().method_43057() < 0.5f)
            VortexManager.startVortex(attacker, livingTarget, level);

    }
}
