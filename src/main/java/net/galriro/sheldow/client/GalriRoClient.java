/*
 * The client entry point registers tooltips, the book renderer, the menu screen, the golem
 * renderer, packet handlers and key bindings, then watches two ability keys every client tick. The
 * main key sends exactly one ability request, picked by a fixed priority from the player's
 * enchantments. The secondary key sends the Salto Cortante request. Every choice is made from the
 * client's view of the player, and only an empty payload is sent.
 */
package net.galriro.sheldow.client;

import net.galriro.sheldow.block.entity.ModBlockEntities;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.entity.ModEntities;
import net.galriro.sheldow.entity.client.GolemMineradorModel;
import net.galriro.sheldow.entity.client.GolemMineradorRenderer;
import net.galriro.sheldow.entity.client.ModModelLayers;
import net.galriro.sheldow.key.ModKeyBinds;
import net.galriro.sheldow.networking.ModNetworking;
import net.galriro.sheldow.networking.payload.ActivateDomainPayload;
import net.galriro.sheldow.networking.payload.ActivateMandelaPayload;
import net.galriro.sheldow.networking.payload.ActivateOverclockPayload;
import net.galriro.sheldow.networking.payload.ActivateProtectionSealPayload;
import net.galriro.sheldow.networking.payload.EarthquakePayload;
import net.galriro.sheldow.networking.payload.ActivateSonarPulsePayload;
import net.galriro.sheldow.networking.payload.SaltoCortantePayload;
import net.galriro.sheldow.screen.ModScreenHandlers;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_3929;
import net.minecraft.class_486;
import net.minecraft.class_5455;
import net.minecraft.class_5616;
import net.minecraft.class_7924;

public class GalriRoClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // Callback da tooltip
        ItemTooltipCallback.EVENT.register(ModItemTooltipProvider::appendTooltip);


        // Centraliza todos os registos da interface e renderização
        class_5616.method_32144(ModBlockEntities.EMERALD_ENCHANTING_TABLE, EmeraldEnchantingTableBookRenderer::new);
        // The cast requires handlers opened under this type to be class_1718 instances; any other
        // handler class would throw ClassCastException when the screen opens.
        class_3929.method_17542(ModScreenHandlers.EMERALD_ENCHANTING_TABLE_SCREEN_HANDLER, (handler, inventory, title) -> new class_486((class_1718) handler, inventory, title));

        // Registra o renderizador do golem minerador no cliente
        EntityRendererRegistry.register(ModEntities.GOLEM_MINERADOR, GolemMineradorRenderer::new);

        // Registra o layer do nosso modelo para que o sistema o conheça
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.GOLEM_MINERADOR, GolemMineradorModel::getTexturedModelData);


        // The client receives the Witch Eye data and draws it after the world.
        ModNetworking.registerS2CPacketHandlers();
        // Runs after the world is drawn each frame. WitchEyeRenderer does nothing until highlights
        // have been shown.
        WorldRenderEvents.LAST.register(WitchEyeRenderer::render);

        ModKeyBinds.register();
        // With no player, for example on the title screen, the tick returns before reading any
        // key, so presses stay queued.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) {
                return;
            }

            // --- Detetor da Tecla Principal ---
            while (ModKeyBinds.activateAbilityKey.method_1436()) {
                class_1799 mainHandStack = client.field_1724.method_6047();
                class_5455 registryManager = client.field_1724.method_37908().method_30349();
                class_2378<class_1887> enchantmentRegistry = registryManager.method_30530(class_7924.field_41265);

                // Lógica de Prioridade para o jogador escolher a habilidade certa
                int earthquakeLevel = class_1890.method_8225(enchantmentRegistry.method_40264(ModEnchantments.EARTHQUAKE_KEY).get(), mainHandStack);

                // Earthquake wins only when the player is sneaking, on the ground and holding
                // Earthquake in the main hand. Otherwise the first match is sent: Protection Seal,
                // Sonar Pulse or Domain, checked across the player's equipment, then Overclock on
                // the main hand. Mandela is the fallback when none apply.
                if (client.field_1724.method_5715() && client.field_1724.method_24828() && earthquakeLevel > 0) {
                    // Prioridade #1: Ativar o Abalo Sísmico (se a condição for atendida)
                    ClientPlayNetworking.send(new EarthquakePayload());
                } else {
                    // Lógica de Prioridade Normal se o Abalo Sísmico não for o foco
                    if (class_1890.method_8203(enchantmentRegistry.method_40264(ModEnchantments.PROTECTION_SEAL_KEY).get(), client.field_1724) > 0) {
                        ClientPlayNetworking.send(new ActivateProtectionSealPayload());
                    } else if (class_1890.method_8203(enchantmentRegistry.method_40264(ModEnchantments.SONAR_PULSE_KEY).get(), client.field_1724) > 0) {
                        ClientPlayNetworking.send(new ActivateSonarPulsePayload());
                    } else if (class_1890.method_8203(enchantmentRegistry.method_40264(ModEnchantments.DOMAIN_KEY).get(), client.field_1724) > 0) {
                        ClientPlayNetworking.send(new ActivateDomainPayload());
                    } else if (class_1890.method_8225(enchantmentRegistry.method_40264(ModEnchantments.OVERCLOCK_KEY).get(), mainHandStack) > 0) {
                        ClientPlayNetworking.send(new ActivateOverclockPayload());
                    } else {
                        ClientPlayNetworking.send(new ActivateMandelaPayload());
                    }
                }
            }

            // --- Detetor da Tecla Secundária ---
            while (ModKeyBinds.activateSaltoCortanteKey.method_1436()) {
                // The packet goes out only on the ground with Salto Cortante on the main hand
                // item; presses that fail these checks are consumed and dropped.
                if (client.field_1724.method_24828()) {
                    class_2378<class_1887> registry = client.field_1724.method_37908().method_30349().method_30530(class_7924.field_41265);
                    int level = class_1890.method_8225(registry.method_40264(ModEnchantments.SALTO_CORTANTE_KEY).get(), client.field_1724.method_6047());
                    if (level > 0) {
                        ClientPlayNetworking.send(new SaltoCortantePayload());
                    }
                }
            }
            // --- Fim do Detetor da Tecla Secundária ---
        });

    }
}
