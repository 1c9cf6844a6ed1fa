/*
 * Applies a chance-based stun when a player is the user of this enchantment effect. The target is
 * whatever AttackEventHandler last recorded for that attacker, not the pos or context arguments,
 * so it depends on that handler having stored a living target first. On success it adds two timed
 * status effects sized by level and registers the target with StunEffectManager with a value of
 * 100.
 */
package net.galriro.sheldow.enchantment;

import com.mojang.serialization.MapCodec;

import net.galriro.sheldow.AttackEventHandler;
import net.galriro.sheldow.util.StunEffectManager;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9721;

public class StunningImpactLogic implements class_9721 {
    public static final StunningImpactLogic INSTANCE = new StunningImpactLogic();
    /**
     * Unit codec: decoding always yields the shared INSTANCE and encoding writes no fields, since
     * the effect has no configuration.
     */
    public static final MapCodec<StunningImpactLogic> CODEC = MapCodec.unit(INSTANCE);

    private StunningImpactLogic() {}

    @Override
    public MapCodec<StunningImpactLogic> method_60219() {
        return CODEC;
    }

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        // Só funciona se o atacante for um jogador
        if (!(user instanceof class_1657 attacker)) return;

        // Pega o último alvo que o jogador foi visto atacando
        class_1297 target = AttackEventHandler.getLastAttackedTarget(attacker);
        if (!(target instanceof class_1309 livingTarget)) return;
        // Targets of either of these two entity types are excluded before any roll is made.
        if (target.method_5864() == class_1299.field_6116 || target.method_5864() == class_1299.field_6119) return;

        float chance = switch (level) {
            case 1 -> 0.15f;
            case 2 -> 0.24f;
            case 3 -> 0.36f;
            default -> 0f;
        };
        // The roll lies in [0, 1), so level 2 succeeds on about 24% of calls; levels outside 1 to
        // 3 get chance 0 and never pass, which keeps the default branch below from being reached.
        if (world.method_8409().method_43057() < chance) {
            int slowAmp, slowDur, weakAmp, weakDur;
            switch (level) {
                case 1 -> { slowAmp = 1; slowDur = 100; weakAmp = 0; weakDur = 60; }
                case 2 -> { slowAmp = 3; slowDur = 100; weakAmp = 1; weakDur = 100; }
                case 3 -> { slowAmp = 5; slowDur = 100; weakAmp = 2; weakDur = 100; }
                default -> { return; }
            }
            livingTarget.method_6092(new class_1293(class_1294.field_5909, slowDur, slowAmp));
            livingTarget.method_6092(new class_1293(class_1294.field_5911, weakDur, weakAmp));
            StunEffectManager.addStunnedEntity(livingTarget, 100);
        }
    }
}
