/*
 * Enchantment entity effect that, for a server player user, has a chance to start a collapse on
 * the living target that player last attacked, handing the work to CollapseManager. The
 * enchantment level is ignored, and the stateless singleton is serialized through a unit codec, so
 * it carries no configuration.
 */
package net.galriro.sheldow.enchantment;

import com.mojang.serialization.MapCodec;

import net.galriro.sheldow.AttackEventHandler;
import net.galriro.sheldow.util.CollapseManager;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9699;
import net.minecraft.class_9721;

public class CollapseLogic implements class_9721 {
    public static final CollapseLogic INSTANCE = new CollapseLogic();
    public static final MapCodec<CollapseLogic> CODEC = MapCodec.unit(INSTANCE);

    /**
     * Private so INSTANCE stays the only object the unit codec ever returns.
     */
    private CollapseLogic() {}

    @Override
    public MapCodec<CollapseLogic> method_60219() {
        return CODEC;
    }

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        if (!(user instanceof class_3222 player)) {
            return;
        }

        class_1297 target = AttackEventHandler.getLastAttackedTarget(player);

        // A missing, non-living or dead last target ends the effect with no roll.
        if (target instanceof class_1309 livingTarget && livingTarget.method_5805()) {
            // The random float lies in [0, 1), so values under 0.7 give a 70% chance.
            if (world.method_8409().method_43057() < 0.7f) {
                CollapseManager.startCollapse(player, livingTarget);
            }
        }
    }
}
