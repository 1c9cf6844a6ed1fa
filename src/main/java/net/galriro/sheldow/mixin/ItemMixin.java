/*
 * When a player uses a stack whose item is a class_1810, this hook toggles a per-stack on/off flag
 * for the Compactador enchantment. It runs at the start of the generic item use handler and only
 * acts on the server, and only when the stack carries that enchantment. It stores the new state in
 * the COMPACTADOR_ENABLED data component, reports it to the player in cyan with a sound, and ends
 * the use early. In every other case it leaves the normal use to run.
 */
package net.galriro.sheldow.mixin;

import java.util.Optional;

import net.galriro.sheldow.component.ModDataComponents;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {

    @Inject(method = "use(Lnet/minecraft/world/World;Lnet/minecraft/entity/player/PlayerEntity;Lnet/minecraft/util/Hand;)Lnet/minecraft/util/TypedActionResult;", at = @At("HEAD"), cancellable = true)
    private void onUse_compactadorToggle(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 stack = user.method_5998(hand);

        // Verifica se o item é uma picareta
        if (!(stack.method_7909() instanceof class_1810)) {
            // Returning without setting a value lets the item's normal use continue unchanged.
            return;
        }

        // Apenas executa a lógica no servidor
        if (!world.field_9236) {
            // The registry lookup can come up empty, so a missing Compactador key simply skips the
            // toggle instead of failing.
            class_2378<class_1887> enchantmentRegistry = user.method_56673().method_30530(class_7924.field_41265);
            Optional<class_6880.class_6883<class_1887>> optionalEntry = enchantmentRegistry.method_40264(ModEnchantments.COMPACTADOR_KEY);

            if (optionalEntry.isPresent()) {
                class_6880.class_6883<class_1887> enchantmentEntry = optionalEntry.get();

                if (stack.method_58657().method_57536(enchantmentEntry) > 0) {
                    // A stack with no component yet counts as enabled, so the first use on a fresh
                    // stack switches it off.
                    boolean currentState = stack.method_57825(ModDataComponents.COMPACTADOR_ENABLED, true);
                    boolean newState = !currentState;
                    stack.method_57379(ModDataComponents.COMPACTADOR_ENABLED, newState);

                    class_2561 baseMessage = newState
                            ? class_2561.method_43471("chat.galriro.compactador_ativado")
                            : class_2561.method_43471("chat.galriro.compactador_desativado");

                    class_2583 cyanStyle = class_2583.field_24360.method_10977(class_124.field_1075);
                    // The translated text is copied before the style is applied, so the shared
                    // base component is left unstyled.
                    class_2561 feedbackMessage = baseMessage.method_27661().method_27696(cyanStyle);

                    user.method_7353(feedbackMessage, true);

                    // The pitch tells the states apart by ear: 1.0 when enabling, 0.8 when
                    // disabling.
                    world.method_8396(
                            null,
                            user.method_24515(),
                            class_3417.field_15015.comp_349(),
                            class_3419.field_15248,
                            0.5f,
                            newState ? 1.0f : 0.8f
                    );

                    // Setting the return value cancels the normal use. On the client nothing is
                    // set, so the client still runs the usual use logic.
                    cir.setReturnValue(class_1271.method_22427(stack));
                }
            }
        }
    }
}
