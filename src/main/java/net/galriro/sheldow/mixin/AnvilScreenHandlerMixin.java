package net.galriro.sheldow.mixin;

import net.galriro.sheldow.util.EnchantmentRestriction;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_9304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Blocks the anvil from applying energy-dependent enchantments from a book to an item that does
 * not have the Portable Reactor.
 */
@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin {

    /**
     * Injeta no início do método que calcula o resultado da forja.
     * Bloqueia encantamentos energéticos se o item não tiver o Portable Reactor.
     */
    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    private void blockEnchantingWithoutReactor(CallbackInfo ci) {
        // The mixin class does not extend the target type, so this is cast through Object to reach
        // the handler's slots.
        class_1706 handler = (class_1706) (Object) this;

        // Slot 0 holds the item being worked and slot 1 holds the book. Only the book's
        // enchantments are checked, not the enchantments already on the item.
        class_1799 itemStack = handler.method_7611(0).method_7677();
        class_1799 bookStack = handler.method_7611(1).method_7677();

        // Condição de verificação:
        // 1. O primeiro item DEVE existir.
        // 2. O segundo item DEVE ser um livro encantado.
        // 3. O primeiro item NÃO pode ter o reator.
        if (!itemStack.method_7960() && bookStack.method_31574(class_1802.field_8598) && !EnchantmentRestriction.hasReactor(itemStack)) {

            // Em vez de checar o item a ser encantado, checamos o livro de origem.
            class_9304 bookEnchantments = class_1890.method_57532(bookStack);

            // Verificamos se algum dos encantamentos DENTRO do livro é dependente de energia.
            boolean bookHasDependentEnchantment = bookEnchantments.method_57534().stream()
                    .anyMatch(entry -> entry.method_40230().map(EnchantmentRestriction::isEnergyDependent).orElse(false));

            // Se o livro contiver um encantamento dependente de energia,
            // cancelamos a criação do resultado na bigorna.
            if (bookHasDependentEnchantment) {
                // The output slot is cleared first, so no earlier result stays there, then the rest
                // of the result calculation is skipped for this input.
                handler.method_7611(2).method_7673(class_1799.field_8037);
                ci.cancel();
            }
        }
    }
}
