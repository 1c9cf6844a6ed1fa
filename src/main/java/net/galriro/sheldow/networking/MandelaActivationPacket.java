package net.galriro.sheldow.networking;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.galriro.sheldow.component.ModDataComponents;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.networking.payload.ActivateMandelaPayload;
import net.galriro.sheldow.util.MandelaEffectManager;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/**
 * Handles ActivateMandelaPayload on the server. Nothing is read from the payload, so activation
 * depends only on the sender's held stack, the registry and the cooldown.
 */
public class MandelaActivationPacket {

    public static void receive(final ActivateMandelaPayload payload,
                               final ServerPlayNetworking.Context context) {
        final class_3222 player = context.player();
        final UUID playerUuid = player.method_5667();
        final class_1799 stack = player.method_6047();
        final class_1937 world = player.method_37908();

        // An empty hand returns before any roll, effect or cooldown, so the player can retry at
        // once.
        if (stack.method_7960()) return;

        // Pega o registro de encantamentos
        class_2378<class_1887> enchantmentRegistry = player.method_56673().method_30530(class_7924.field_41265);

        // Busca a entrada de nosso encantamento de forma segura, sem .get()
        Optional<class_6880.class_6883<class_1887>> mandelaEntryOpt = enchantmentRegistry.method_40264(ModEnchantments.MANDELA_EFFECT_KEY);

        // Se o encantamento não foi encontrado no registro, aborta.
        if (mandelaEntryOpt.isEmpty()) {
            // If the Mandela key is missing from the registry, the handler quietly does nothing.
            return;
        }

        // Verifica se o item tem o encantamento e se o cooldown terminou
        if (stack.method_58657().method_57536(mandelaEntryOpt.get()) > 0 && MandelaEffectManager.getCooldown(playerUuid) <= 0) {

            // 15% de chance de um efeito colateral contra o próprio jogador
            if (world.field_9229.method_43057() < 0.15f) {
                // Efeito de status por 30 segundos (600 ticks), nível 4.
                player.method_6092(new class_1293(class_1294.field_5909, 600, 3));
                world.method_8396(null, player.method_24515(), class_3417.field_14565, class_3419.field_15248, 1.0F, 1.0F);
            }

            // Busca apenas encantamentos válidos
            List<class_6880.class_6883<class_1887>> validEnchantments = enchantmentRegistry.method_40270()
                    // FILTRO 1: Deve ser do nosso namespace 'galriro'
                    .filter(entry -> entry.method_40230().get().method_29177().method_12836().equals("galriro"))
                    // FILTRO 2: Não pode ser o próprio Efeito Mandela
                    .filter(entry -> !entry.method_40225(ModEnchantments.MANDELA_EFFECT_KEY))
                    // FILTRO 3: Deve ser aplicável ao item
                    .filter(entry -> entry.comp_349().method_8192(stack))
                    .toList();

            // This return comes after the 15% side effect but before setCooldown. A stack with no
            // eligible enchantment can still trigger the side effect, and does not start a
            // cooldown.
            if (validEnchantments.isEmpty()) return;

            // Escolhe um encantamento da lista
            int randomIndex = world.field_9229.method_43048(validEnchantments.size());
            // The bound is exclusive, so with 4 eligible entries the index is 0 to 3.
            class_6880.class_6883<class_1887> chosenEntry = validEnchantments.get(randomIndex);

            // The name is read once and used both for the stored effect and for the chat message
            // below.
            class_2561 enchantmentName = chosenEntry.comp_349().comp_2686();

            // Lógica para atribuir o ID único ao item
            UUID itemUuid = stack.method_57825(ModDataComponents.ITEM_UUID, UUID.randomUUID());
            // The stack's existing id is kept if it has one, and a fresh random one is used only
            // when it has none. Writing it back gives repeated activations on the same stack the
            // same id.
            stack.method_57379(ModDataComponents.ITEM_UUID, itemUuid);

            // Ativa o efeito por 3000 ticks (2 min 30s)
            MandelaEffectManager.setActiveEnchantment(
                    playerUuid,
                    chosenEntry.method_40230().get().method_29177(),
                    enchantmentName,
                    3000,
                    itemUuid
            );

            // Define o cooldown de 6000 ticks (5 minutos)
            MandelaEffectManager.setCooldown(playerUuid, 6000);

            player.method_7353(class_2561.method_43469("chat.galriro.mandela_ativado", enchantmentName).method_27692(class_124.field_1076), true);
            world.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0F, 1.5F);
        }
    }
}
