package net.galriro.sheldow.mixin;

import net.galriro.sheldow.util.ProtectionSealManager;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1676.class)
public abstract class ProjectileEntityMixin extends class_1297 {

    public ProjectileEntityMixin(class_1299<?> type, class_1937 world) { super(type, world); }

    /**
     * Runs on the server at the start of each projectile tick, before the projectile moves.
     */
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void onTick_stopProjectiles(CallbackInfo ci) {
        if (!this.method_37908().method_8608()) {
            // Define a área de verificação ao redor do projétil (um cubo pequeno)
            class_238 checkArea = this.method_5829().method_1014(2.0);

            // Itera por todos os jogadores no mesmo mundo
            for (class_1657 player : this.method_37908().method_18456()) {
                // Verifica se o jogador está protegido
                if (ProtectionSealManager.isProtected(player.method_5667())) {
                    // Verifica se o projétil está dentro da área de efeito do jogador
                    if (player.method_5829().method_994(checkArea) && this.method_5858(player) <= 2.25) { // (1.5 blocos de raio) ^ 2
                        // Zero velocity and no gravity leave the projectile hanging where it is.
                        // Cancelling stops this tick's movement and hit checks.
                        this.method_18799(class_243.field_1353);
                        this.method_5875(true);
                        ci.cancel(); // Cancela o resto do método tick()
                        return; // Para o loop
                    }
                }
            }
        }
    }
}
