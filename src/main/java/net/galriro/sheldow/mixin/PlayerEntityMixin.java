/*
 * Changes how a player attacks, ticks and mines. An OVERHEAT effect cancels an attack outright.
 * Otherwise, during an attack the damage value passed to Entity.damage is scaled by Dynamic Charge
 * and then by Kinetic Charger, and once that call has returned, Life Leech runs. Each server tick
 * expires the Rhythm of the Earth mining streak kept in RhythmTrackerManager, keyed by player
 * UUID, or applies its per-tick extras. The stored mining bonus also multiplies block breaking
 * speed.
 */
package net.galriro.sheldow.mixin;

import java.util.Optional;
import java.util.UUID;

import net.galriro.sheldow.effect.ModStatusEffects;
import net.galriro.sheldow.enchantment.LifeLeechLogic;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.util.KineticChargerManager;
import net.galriro.sheldow.util.RhythmTrackerManager;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {
    /**
     * The constructor is required only because the mixin extends class_1309; extending it lets the
     * hooks call inherited entity methods through this.
     */
    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    private void onAttack_checkOverheat(class_1297 target, CallbackInfo ci) {
        class_1657 attacker = (class_1657) (Object) this;
        if (attacker.method_6059(ModStatusEffects.OVERHEAT)) {
            attacker.method_37908().method_8396(null, attacker.method_24515(), class_3417.field_15102, class_3419.field_15248, 0.5f, 1.5f);
            // Cancelling at HEAD stops the whole attack, so the damage and Life Leech hooks below
            // never run for that swing.
            ci.cancel();
        }
    }

    // --- MÉTODO ÚNICO E UNIFICADO PARA PROCESSAR TODOS OS DANOS ---
    @ModifyArg(method = "attack", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;damage(Lnet/minecraft/entity/damage/DamageSource;F)Z"), index = 1)
    private float onAttack_applyAllDamageMods(float originalDamage) {
        class_1657 attacker = (class_1657) (Object) this;
        class_1937 world = attacker.method_37908();
        if (world.field_9236) return originalDamage;

        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);
        float finalDamage = originalDamage;

        // 1. APLICA O BÔNUS DA INVESTIDA DINÂMICA (se aplicável)
        Optional<class_6880.class_6883<class_1887>> dynamicChargeEntryOpt = enchantmentRegistry.method_40264(ModEnchantments.DYNAMIC_CHARGE_KEY);
        if (dynamicChargeEntryOpt.isPresent()) {
            int dynamicChargeLevel = class_1890.method_8225(dynamicChargeEntryOpt.get(), attacker.method_6047());
            if (dynamicChargeLevel > 0) {
                // Para ataques em queda
                if (attacker.field_6017 > 2.0f) {
                    float bonusPerBlock = 0.05f + (dynamicChargeLevel - 1) * 0.025f;
                    float CHARGE_CAP = 1.5f;
                    float totalBonus = attacker.field_6017 * bonusPerBlock;
                    totalBonus = Math.min(totalBonus, CHARGE_CAP);
                    // Examples: at level 1 the bonus is 0.05 per block, so a 10-block fall gives
                    // ×1.5. At level 3 it is 0.10 per block, so a 20-block fall reaches 2.0 but is
                    // capped at 1.5, giving ×2.5.
                    finalDamage = originalDamage * (1.0f + totalBonus);
                }
                // Para ataques em corrida
                else if (attacker.method_5624()) {
                    // Example: at level 2 the bonus is 0.10 + 0.05 = 0.15, so the damage is
                    // multiplied by 1.15.
                    float bonus = 0.10f + (dynamicChargeLevel - 1) * 0.05f;
                    finalDamage = originalDamage * (1.0f + bonus);
                }
            }
        }

        // 2. APLICA O BÔNUS DO CARREGADOR CINÉTICO (se houver)
        Optional<class_6880.class_6883<class_1887>> kineticChargerEntryOpt = enchantmentRegistry.method_40264(ModEnchantments.KINETIC_CHARGER_KEY);
        if (kineticChargerEntryOpt.isPresent()) {
            int kineticChargerLevel = class_1890.method_8225(kineticChargerEntryOpt.get(), attacker.method_6047());
            if (kineticChargerLevel > 0) {
                // The charge is taken and reset only when the main-hand item has this enchantment,
                // and only during an attack that reached this point.
                float chargeAmount = KineticChargerManager.getAndResetCharge(attacker);
                if (chargeAmount > 0) {
                    float maxBonus = 0.15f * kineticChargerLevel;
                    float actualBonus = maxBonus * chargeAmount;
                    // This multiplies finalDamage, which may already include the Dynamic Charge
                    // bonus, so the two stack multiplicatively. Example: a charge of 0.5 at level
                    // 2 gives 0.3 × 0.5 = 0.15, so ×1.15.
                    finalDamage *= (1.0f + actualBonus);

                    // Efeitos visuais/sonoros do carregamento liberado
                    ((class_3218) world).method_14199(class_2398.field_29644, attacker.method_23317(), attacker.method_23323(0.5), attacker.method_23321(), 20, 0.5, 0.5, 0.5, 0.1);
                    world.method_8396(null, attacker.method_24515(), class_3417.field_23116, class_3419.field_15248, 0.8f, 1.8f);
                }
            }
        }

        // 3. RETORNA O DANO FINAL APENAS UMA VEZ
        return finalDamage;
    }

    /**
     * Life Leech is a chest enchantment, so the game's post-attack effects (main-hand weapon only)
     * never run it; it runs here once the attack's damage call is made.
     */
    @Inject(method = "attack", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;damage(Lnet/minecraft/entity/damage/DamageSource;F)Z", shift = At.Shift.AFTER))
    private void onAttack_lifeLeech(class_1297 target, CallbackInfo ci) {
        class_1657 attacker = (class_1657) (Object) this;
        // The pattern match both skips client worlds and provides the server world that
        // LifeLeechLogic needs.
        if (!(attacker.method_37908() instanceof class_3218 world)) return;

        Optional<class_6880.class_6883<class_1887>> lifeLeechEntryOpt = world.method_30349().method_30530(class_7924.field_41265).method_40264(ModEnchantments.LIFE_LEECH_KEY);
        if (lifeLeechEntryOpt.isPresent()) {
            // This is an equipment-wide level lookup, not a main-hand one, so the enchantment
            // counts wherever the player wears it.
            int lifeLeechLevel = class_1890.method_8203(lifeLeechEntryOpt.get(), attacker);
            if (lifeLeechLevel > 0) {
                LifeLeechLogic.INSTANCE.method_60220(world, lifeLeechLevel, null, attacker, attacker.method_19538());
            }
        }
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void onTick_RhythmOfTheEarth(CallbackInfo ci) {
        // Streak expiry and its effects are handled only on the server; the cast to class_3222
        // below depends on this check.
        if (this.method_37908().field_9236) return;

        class_3222 player = (class_3222) (Object) this;
        UUID playerUuid = player.method_5667();

        if (RhythmTrackerManager.getMiningBonus(playerUuid) > 0) {
            long lastMineTime = RhythmTrackerManager.getLastMineTime(playerUuid);
            // The streak lapses once more than 60 ticks have passed since the last recorded mine.
            // The counter and bonus are then zeroed, and the boss bar is hidden from the player
            // and forgotten.
            if (this.method_37908().method_8510() - lastMineTime > 60) {
                RhythmTrackerManager.setConsecutiveBlocks(playerUuid, 0);
                RhythmTrackerManager.setMiningBonus(playerUuid, 0);
                class_3213 bossBar = RhythmTrackerManager.getBossBar(playerUuid);
                if (bossBar != null) {
                    bossBar.method_14089(player);
                    RhythmTrackerManager.removeBossBar(playerUuid);
                }
                player.method_37908().method_8396(null, player.method_24515(), class_3417.field_15102, class_3419.field_15248, 0.5f, 1.5f);
                // Returning here skips the level-based extras on the tick when the streak ends.
                return;
            }

            Optional<class_6880.class_6883<class_1887>> enchantmentEntry = player.method_37908().method_30349()
                    .method_30530(class_7924.field_41265)
                    .method_40264(ModEnchantments.RHYTHM_OF_THE_EARTH_KEY);
            int level = 0;
            if (enchantmentEntry.isPresent()) {
                // The level comes from the main-hand item only, so switching tools mid-streak
                // changes which extras apply.
                level = class_1890.method_8225(enchantmentEntry.get(), player.method_6047());
            }

            // At level 2 or above, a particle spawns on about half of the ticks while the bonus is
            // active.
            if (level >= 2 && this.field_5974.method_43057() < 0.5f) {
                player.method_51469().method_14199(class_2398.field_22248, this.method_23322(0.5), this.method_23319(), this.method_23325(0.5), 1, 0, 0, 0, 0);
            }

            if (level >= 3) {
                // At level 3 or above, this call repeats every server tick while the bonus lasts,
                // so its effect builds up over time.
                player.method_7344().method_7583(0.006f);
            }
        }
    }

    @Inject(method = "getBlockBreakingSpeed", at = @At("RETURN"), cancellable = true)
    private void onGetBlockBreakingSpeed(class_2680 block, CallbackInfoReturnable<Float> cir) {
        // The bonus is a fraction added to 1, so 0.5 makes breaking 1.5 times faster. There is no
        // side or tool check here.
        float bonus = RhythmTrackerManager.getMiningBonus(this.method_5667());
        if (bonus > 0) {
            float originalSpeed = cir.getReturnValue();
            cir.setReturnValue(originalSpeed * (1.0f + bonus));
        }
    }
}
