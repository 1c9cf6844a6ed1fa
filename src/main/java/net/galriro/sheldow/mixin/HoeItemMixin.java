package net.galriro.sheldow.mixin;

import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.galriro.sheldow.block.ModBlocks;
import net.galriro.sheldow.component.ModDataComponents;
import net.galriro.sheldow.enchantment.GreatHarvestLogic;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.enchantment.SaciPerereEnchantment;
import net.galriro.sheldow.util.GreatHarvestManager;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Accessor for the hoe's block-to-tilling table; Mixin supplies the body, so the AssertionError
 * only fires if the accessor was never applied.
 */
@Mixin(class_1794.class)
public abstract class HoeItemMixin {
    @Accessor("TILLING_ACTIONS")
    public static Map<class_2248, Pair<Predicate<class_1838>, Consumer<class_1838>>> getTillingActions() {
        throw new AssertionError();
    }

    /**
     * Runs before the hoe's useOnBlock. The checks go in order: mature-crop harvest, then the log
     * effect, then tilling. Setting a return value skips the original method; plain returns let it
     * run.
     */
    @Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
    private void interceptTilling(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1937 world = context.method_8045();
        // Client side returns without cancelling, so the original method still runs there.
        if (world.field_9236) return;

        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();
        class_2680 clickedState = world.method_8320(pos);

        // Without a player, the original method runs unchanged.
        if (player == null) return;

        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);

        // --- Lógica da Colheita Profética ---
        Optional<class_6880.class_6883<class_1887>> harvestEnchantmentOpt = enchantmentRegistry.method_40264(ModEnchantments.GREAT_HARVEST_PROPHACY_KEY);
        if (harvestEnchantmentOpt.isPresent() && class_1890.method_8225(harvestEnchantmentOpt.get(), stack) > 0) {
            // Only a mature crop is harvested; an immature crop falls through to the checks below.
            if (clickedState.method_26204() instanceof class_2302 cropBlock) {
                if (cropBlock.method_9825(clickedState)) {
                    // Drops the crop's loot, then replants the same block at age 0 so the field
                    // needs no reseeding.
                    class_2248.method_9511(clickedState, world, pos, null, player, stack);
                    world.method_8652(pos, cropBlock.method_9828(0), 2);
                    world.method_8396(null, pos, class_3417.field_17611, class_3419.field_15245, 1.0f, 1.0f);

                    stack.method_7970(1, player, class_1657.method_56079(context.method_20287()));

                    // Incrementa o contador da Colheita Profética
                    incrementHarvestCounter(player, stack);

                    cir.setReturnValue(class_1269.field_5812);
                    return;
                }
            }
        }

        // --- Lógica do Saci-Perere ---
        Optional<class_6880.class_6883<class_1887>> saciEnchantmentOpt = enchantmentRegistry.method_40264(ModEnchantments.SACI_PERERE_KEY);
        // Only reached when the harvest branch did not return, so a hoe holding both enchantments
        // still harvests mature crops first.
        if (saciEnchantmentOpt.isPresent() && class_1890.method_8225(saciEnchantmentOpt.get(), stack) > 0) {
            // Verifica se a enxada está sendo usada em um tronco
            if (clickedState.method_26164(class_3481.field_15503) || clickedState.method_26164(class_3481.field_44469)) {
                // Ativa o efeito do Saci-Perere
                SaciPerereEnchantment.onHoeUsage(player, world, class_1890.method_8225(saciEnchantmentOpt.get(), stack));
                stack.method_7970(1, player, class_1657.method_56079(context.method_20287()));
                cir.setReturnValue(class_1269.field_5812);
                return; // Sai para evitar a atividade de arar a terra
            }
        }
        // --- Lógica Padrão de Arar a Terra ---
        Pair<Predicate<class_1838>, Consumer<class_1838>> pair = getTillingActions().get(clickedState.method_26204());
        if (pair != null) {
            Predicate<class_1838> predicate = pair.getFirst();
            Consumer<class_1838> consumer = pair.getSecond();
            if (predicate.test(context)) {
                world.method_8396(player, pos, class_3417.field_14846, class_3419.field_15245, 1.0f, 1.0f);
                consumer.accept(context);
                // A Fertilizer hoe turns the new farmland into mod farmland at its level.
                int fertilizerLevel = enchantmentRegistry.method_40264(ModEnchantments.FERTILIZER_KEY).map(entry -> class_1890.method_8225(entry, stack)).orElse(0);
                if (fertilizerLevel > 0) {
                    world.method_8652(pos, ModBlocks.MOD_FARMLAND.method_9564().method_11657(ModBlocks.FERTILIZER_LEVEL, Math.min(fertilizerLevel, 5)), 11);
                }

                stack.method_7970(1, player, class_1657.method_56079(context.method_20287()));

                // Incrementa o contador da Colheita Profética
                incrementHarvestCounter(player, stack);

                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }

    // Método auxiliar para incrementar o contador com cooldown
    private void incrementHarvestCounter(class_1657 player, class_1799 stack) {
        class_1937 world = player.method_37908();

        // Se o mundo for do lado do cliente, não faz nada
        if (world.method_8608()) {
            return;
        }

        // 1. Verifica se o encantamento está presente na enxada
        Optional<class_6880.class_6883<class_1887>> harvestEnchantmentOpt = world.method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.GREAT_HARVEST_PROPHACY_KEY);

        // Checked again here because the tilling path calls this for every hoe, enchanted or not.
        if (harvestEnchantmentOpt.isEmpty() || class_1890.method_8225(harvestEnchantmentOpt.get(), stack) <= 0) {
            return; // Encantamento não está na enxada, então não faz nada
        }

        // 2. Verifica se o jogador está em cooldown
        if (GreatHarvestManager.isOnCooldown(player.method_5667(), world)) {
            return; // Jogador está em cooldown, impede o acúmulo de uso
        }

        // 3. Se passou nos testes, incrementa o contador
        int currentUses = stack.method_57825(ModDataComponents.GREAT_HARVEST_USES, 0);
        // Example: a stored 119 becomes 120, which fires the effect and writes 0 back.
        int newUses = currentUses + 1;

        // 4. Verifica se o limite foi atingido
        if (newUses >= 120) {
            // Dispara o efeito da Colheita Profética
            GreatHarvestLogic.triggerEffect((class_3222) player);

            // Reseta o contador da enxada
            stack.method_57379(ModDataComponents.GREAT_HARVEST_USES, 0);

            // COLOCA O JOGADOR EM COOLDOWN
            GreatHarvestManager.setOnCooldown(player.method_5667(), world);

        } else {
            // Apenas salva o novo valor do contador na enxada
            stack.method_57379(ModDataComponents.GREAT_HARVEST_USES, newUses);
        }
    }
}
