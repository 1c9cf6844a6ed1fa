/*
 * Adds two effects to every living entity. The step height is raised by the Step Assist level the
 * entity is equipped with. A pending fall protection from FallProtectionManager cancels one
 * fall-damage event for a player, on the server only.
 */
package net.galriro.sheldow.mixin;

import java.util.Optional;

import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.util.FallProtectionManager;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Inject(method = "getStepHeight", at = @At("RETURN"), cancellable = true)
    private void modifyStepHeight(CallbackInfoReturnable<Float> cir) {
        // Hooking at RETURN builds on the value the normal method already computed, so the bonus
        // adds to it rather than replacing it.
        float originalStepHeight = cir.getReturnValueF();
        class_1309 entity = (class_1309) (Object) this;

        Optional<class_6880.class_6883<class_1887>> enchantmentEntryOptional = entity.method_37908().method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.STEP_ASSIST_KEY);

        if (enchantmentEntryOptional.isPresent()) {
            int level = class_1890.method_8203(enchantmentEntryOptional.get(), entity);

            if (level > 0) {
                // Aumenta em meio bloco (0.5F) por nível
                float newStepHeight = originalStepHeight + level * 0.5F;
                cir.setReturnValue(newStepHeight);
            }
        }
    }

    @Inject(method = "handleFallDamage", at = @At("HEAD"), cancellable = true)
    private void onFall_SaltoCortante(float fallDistance, float damageMultiplier, class_1282 damageSource, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;
        if (!entity.method_37908().method_8608() && entity instanceof class_1657 player) {
            // The protection is single-use: it is removed before the damage is skipped, so only
            // the next fall after it is granted is cancelled.
            if (FallProtectionManager.isProtected(player)) {
                FallProtectionManager.removeProtection(player);
                // Returning false from the start of handleFallDamage skips all of the normal
                // fall-damage handling.
                cir.setReturnValue(false);
            }
        }
    }
}
