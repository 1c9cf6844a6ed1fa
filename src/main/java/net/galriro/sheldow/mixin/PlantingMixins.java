/*
 * Lets crop blocks (class_2302) and stem blocks (class_2513) be planted on MOD_FARMLAND. It also
 * gives them extra growth on random ticks when the farmland below has a FERTILIZER_LEVEL above
 * zero. Each extra step succeeds with chance 0.15 × level, so the level of 5 that the hoe can set
 * gives 0.75. The injections do not cancel the normal random tick, so this growth adds to the
 * normal growth instead of replacing it.
 */
package net.galriro.sheldow.mixin;

import net.galriro.sheldow.block.ModBlocks;
import net.minecraft.class_1922;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2513;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The outer class is not a mixin itself; it only holds the two static nested mixin classes.
 */
public class PlantingMixins {

    @Mixin(class_2302.class)
    public static class CropMixin {
        @Inject(method = "canPlantOnTop", at = @At("HEAD"), cancellable = true)
        private void allowPlantingOnModFarmland(class_2680 floor, class_1922 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
            // Only MOD_FARMLAND forces true; any other floor falls through to the normal placement
            // check.
            if (floor.method_27852(ModBlocks.MOD_FARMLAND)) {
                cir.setReturnValue(true);
            }
        }

        @Inject(method = "randomTick", at = @At("HEAD"))
        private void applyFertilizerEffect(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
            // The farmland is read from the block directly below the plant.
            class_2680 farmlandState = world.method_8320(pos.method_10074());
            if (farmlandState.method_27852(ModBlocks.MOD_FARMLAND)) {
                int fertilizerLevel = farmlandState.method_11654(ModBlocks.FERTILIZER_LEVEL);
                if (fertilizerLevel > 0) {
                    // Example: level 2 gives 0.30, so about three random ticks in ten grant an
                    // extra age step.
                    float growthChance = 0.15f * fertilizerLevel;
                    // The random float lies in [0, 1), so a chance of 1.0 or more would succeed on
                    // every tick.
                    if (random.method_43057() < growthChance) {
                        class_2302 crop = (class_2302) (Object) this;
                        // Mature crops are skipped so the age never goes past the crop's maximum.
                        if (!crop.method_9825(state)) {
                            // The crop's own age-to-state method builds the next stage. Flag 2
                            // sends the change to clients without a neighbour update.
                            world.method_8652(pos, crop.method_9828(crop.method_9829(state) + 1), 2);
                        }
                    }
                }
            }
        }
    }

    @Mixin(class_2513.class)
    public static class StemMixin {

        @Inject(method = "canPlantOnTop", at = @At("HEAD"), cancellable = true)
        private void allowPlantingOnModFarmland(class_2680 floor, class_1922 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
            if (floor.method_27852(ModBlocks.MOD_FARMLAND)) {
                cir.setReturnValue(true);
            }
        }

        @Inject(method = "randomTick", at = @At("HEAD"))
        private void applyFertilizerEffectToStem(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
            class_2680 farmlandState = world.method_8320(pos.method_10074());
            if (farmlandState.method_27852(ModBlocks.MOD_FARMLAND)) {
                int fertilizerLevel = farmlandState.method_11654(ModBlocks.FERTILIZER_LEVEL);
                if (fertilizerLevel > 0) {
                    float growthChance = 0.15f * fertilizerLevel;
                    // Stems check age through the generic age property rather than a crop method,
                    // so the bound is the literal 7.
                    if (random.method_43057() < growthChance) {
                        // Verificação de idade para a crescente das sementes
                        int currentAge = state.method_11654(class_2741.field_12550);
                        if (currentAge < 7) { // idade máxima do caule
                            // Only the age goes up here; producing the fruit is left to the normal
                            // stem tick.
                            world.method_8652(pos, state.method_11657(class_2741.field_12550, currentAge + 1), 2);
                        }
                    }
                }
            }
        }
    }
}
