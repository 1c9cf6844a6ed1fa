package net.galriro.sheldow.mixin;

import java.util.List;

import net.galriro.sheldow.screen.EmeraldEnchantmentScreenHandler;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_2378;
import net.minecraft.class_5455;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The emerald table applies the offer it shows for the clicked slot instead of the game's re-roll;
 * the game's own click still takes the lapis and the levels.
 */
@Mixin(class_1718.class)
public abstract class EnchantmentScreenHandlerMixin {

    @Inject(method = "generateEnchantments", at = @At("HEAD"), cancellable = true)
    private void applyShownEmeraldOffer(class_5455 registryManager, class_1799 stack, int slot, int level, CallbackInfoReturnable<List<class_1889>> cir) {
        if ((Object) this instanceof EmeraldEnchantmentScreenHandler handler) {
            class_2378<class_1887> registry = registryManager.method_30530(class_7924.field_41265);
            cir.setReturnValue(handler.field_7812[slot] < 0 ? List.of()
                    : List.of(new class_1889(registry.method_47983(registry.method_10200(handler.field_7812[slot])), handler.field_7810[slot])));
        }
    }
}
