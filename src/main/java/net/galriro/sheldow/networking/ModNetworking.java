/*
 * Registers the mod's network payload types and wires each one to a receiver. Every payload except
 * WitchEyeDataPayload travels from client to server. Each server receiver in this class reads the
 * sending player, looks up one enchantment key in the enchantment registry, and acts only when the
 * lookup succeeds and a positive level comes back. registerPacketTypes has to run before the
 * receivers are registered and before sendToPlayer is used, because both refer to the payload IDs
 * registered there. registerS2CPacketHandlers uses the client networking API, so it belongs on the
 * client side only.
 */
package net.galriro.sheldow.networking;

import net.galriro.sheldow.client.WitchEyeRenderer;
import net.galriro.sheldow.effect.ModStatusEffects;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.networking.payload.ActivateDomainPayload;
import net.galriro.sheldow.networking.payload.ActivateMandelaPayload;
import net.galriro.sheldow.networking.payload.ActivateOverclockPayload;
import net.galriro.sheldow.networking.payload.ActivateProtectionSealPayload;
import net.galriro.sheldow.networking.payload.ActivateSonarPulsePayload;
import net.galriro.sheldow.networking.payload.EarthquakePayload;
import net.galriro.sheldow.networking.payload.SaltoCortantePayload;
import net.galriro.sheldow.networking.payload.WitchEyeDataPayload;
import net.galriro.sheldow.util.DomainManager;
import net.galriro.sheldow.util.EarthquakeWaveManager;
import net.galriro.sheldow.util.FallProtectionManager;
import net.galriro.sheldow.util.OverclockManager;
import net.galriro.sheldow.util.ProtectionSealManager;
import net.galriro.sheldow.util.SonarPulseManager;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7924;
import net.minecraft.class_8710;

public class ModNetworking {

    /**
     * The direction of each registration matters. A payload registered with playC2S can only be
     * received by a server receiver, and one registered with playS2C can only be received by a
     * client receiver, so moving a payload between the two lists breaks its handler.
     */
    public static void registerPacketTypes() {
        // Registra o pacote de ativação do Mandela Effect
        PayloadTypeRegistry.playC2S().register(ActivateMandelaPayload.ID, ActivateMandelaPayload.CODEC);
        // Registra o pacote para o movimento do Salto Cortante
        PayloadTypeRegistry.playC2S().register(SaltoCortantePayload.ID, SaltoCortantePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(EarthquakePayload.ID, EarthquakePayload.CODEC);
        // This is the only server-to-client payload here. It pairs with the client receiver in
        // registerS2CPacketHandlers and is what sendToPlayer is meant to carry.
        PayloadTypeRegistry.playS2C().register(WitchEyeDataPayload.ID, WitchEyeDataPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ActivateProtectionSealPayload.ID, ActivateProtectionSealPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ActivateOverclockPayload.ID, ActivateOverclockPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ActivateSonarPulsePayload.ID, ActivateSonarPulsePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ActivateDomainPayload.ID, ActivateDomainPayload.CODEC);
    }

    /**
     * Every C2S ID registered in registerPacketTypes gets exactly one receiver here. Mandela's is
     * the only one delegated to a separate class; the rest come from the private helpers below.
     */
    public static void registerC2SPacketHandlers() {
        // O "ouvinte" no servidor que espera o pacote de ativação chegar.
        ServerPlayNetworking.registerGlobalReceiver(ActivateMandelaPayload.ID, MandelaActivationPacket::receive);

        registerSaltoCortanteHandler();
        registerEarthquakeHandler();
        registerProtectionSealHandler();
        registerOverclockHandler();
        registerSonarPulseHandler();
        registerDomainHandler();
    }

    /**
     * The handler triggers only when three things are true: the player has a positive level,
     * method_5869 holds, and method_7904 is false for the item in slot field_6169. This handler
     * sets no timer of its own after triggering.
     */
    private static void registerSonarPulseHandler() {
        ServerPlayNetworking.registerGlobalReceiver(ActivateSonarPulsePayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            if (player == null) return;

            var entry = player.method_37908().method_30349().method_30530(class_7924.field_41265)
                    .method_40264(ModEnchantments.SONAR_PULSE_KEY);

            if (entry.isPresent()) {
                int level = class_1890.method_8203(entry.get(), player);
                // Checa se o jogador tem o encantamento, se está submerso e se não está em cooldown
                if (level > 0 && player.method_5869() && !player.method_7357().method_7904(player.method_6118(class_1304.field_6169).method_7909())) {
                    // The checks run when the packet is handled, but the trigger itself is
                    // deferred through execute and does not repeat those checks.
                    player.method_5682().execute(() -> SonarPulseManager.trigger(player));
                }
            }
        });
    }

    private static void registerOverclockHandler() {
        ServerPlayNetworking.registerGlobalReceiver(ActivateOverclockPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            if (player == null) return;

            var entry = player.method_37908().method_30349().method_30530(class_7924.field_41265)
                    .method_40264(ModEnchantments.OVERCLOCK_KEY);

            if (entry.isPresent()) {
                // The level here comes from the stack returned by method_6047, unlike sonar,
                // protection seal and domain, which pass the whole player to method_8203.
                int level = class_1890.method_8225(entry.get(), player.method_6047());
                // Checa se o jogador tem o encantamento e se não está com Overheat nem com Overclock ativo
                if (level > 0 && !player.method_6059(ModStatusEffects.OVERHEAT) && !player.method_6059(ModStatusEffects.OVERCLOCK)) {
                    player.method_5682().execute(() -> {
                        OverclockManager.activate(player);
                        // The 800-tick timer on the held item is 40 seconds at 20 ticks per
                        // second. It is set only after activate runs, inside the same deferred
                        // task.
                        player.method_7357().method_7906(player.method_6047().method_7909(), 800); // Cooldown da habilidade
                    });
                }
            }
        });
    }

    /**
     * This handler never checks or sets any timer, so every packet from a player with a positive
     * level calls activate again and replays the sound.
     */
    private static void registerProtectionSealHandler() {
        ServerPlayNetworking.registerGlobalReceiver(ActivateProtectionSealPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            if (player == null) return;

            var entry = player.method_37908().method_30349().method_30530(class_7924.field_41265)
                    .method_40264(ModEnchantments.PROTECTION_SEAL_KEY);

            if (entry.isPresent()) {
                int level = class_1890.method_8203(entry.get(), player);
                if (level > 0) {
                    player.method_5682().execute(() -> {
                        ProtectionSealManager.activate(player);
                        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_15150, class_3419.field_15248, 0.8f, 1.2f);
                    });
                }
            }
        });
    }

    private static void registerSaltoCortanteHandler() {
        // Ouvinte para o pacote de Salto Cortante
        ServerPlayNetworking.registerGlobalReceiver(SaltoCortantePayload.ID, (payload, context) -> {
            class_3222 player = context.player();

            //Certifica-se de que o jogador realmente existe e está no chão
            if (player == null || !player.method_24828()) return;

            var entry = context.player().method_37908().method_30349()
                    .method_30530(class_7924.field_41265)
                    .method_40264(ModEnchantments.SALTO_CORTANTE_KEY);
            if (entry.isEmpty()) return; // garantia extra

            int level = class_1890.method_8225(entry.get(), player.method_6047());

            if (level > 0) {
                player.method_5682().execute(() -> {
                    // The launch speed grows by 0.3 per level above the first. Level 1 gives 0.8,
                    // and level 3 gives 0.8 + 2 × 0.3 = 1.4.
                    double upwardVelocity = 0.8 + (level - 1) * 0.3;
                    player.method_5762(0, upwardVelocity, 0);
                    player.field_6037 = true;
                    // Fall protection is registered in the same deferred task as the launch, so it
                    // is in place before the player lands.
                    FallProtectionManager.addProtection(player);

                    // Aplica dano à arma no servidor
                    class_1799 weaponStack = player.method_6047();
                    // Two points of damage are applied to the held stack. The callback receives
                    // the slot for whichever hand method_6058 reports.
                    weaponStack.method_7970(2, player, class_1309.method_56079(player.method_6058()));

                    // Efeito de partícula para feedback visual (ainda no servidor)
                    ((class_3218) player.method_37908()).method_14199(
                            class_2398.field_47494,
                            player.method_23317(), player.method_23318(), player.method_23321(),
                            20, 0.5, 0.1, 0.5, 0.05
                    );

                    // Efeito sonoro
                    player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14706, class_3419.field_15248, 0.8f, 1.5f);
                });
            }
        });
    }

    private static void registerEarthquakeHandler() {
        ServerPlayNetworking.registerGlobalReceiver(EarthquakePayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            class_3218 world = player.method_51469();
            class_1799 stack = player.method_6047();

            // VERIFICA O COOLDOWN ANTES DE FAZER QUALQUER COISA
            if (player.method_7357().method_7904(stack.method_7909())) {
                return; // Se estiver em cooldown, ignora a ativação.
            }

            if (player != null && player.method_5715() && player.method_24828()) {

                var entry = world.method_30349().method_30530(class_7924.field_41265)
                        .method_40264(ModEnchantments.EARTHQUAKE_KEY);

                if (entry.isEmpty()) return;

                int level = class_1890.method_8225(entry.get(), stack);

                if (level > 0) {

                    // Unlike the other handlers, this one starts the wave directly instead of
                    // going through execute. The level is passed through so the manager can scale
                    // the wave.
                    EarthquakeWaveManager.startWave(player, level); // ATIVA A MANAGER

                    // gasta durabilidade
                    stack.method_7970(5, player, class_1309.method_56079(player.method_6058()));

                    // Inicia o cooldown no servidor para sincronizar com o cliente.
                    player.method_7357().method_7906(stack.method_7909(), 120); // Cooldown de 6s.
                }
            }
        });
    }

    private static void registerDomainHandler() {
        ServerPlayNetworking.registerGlobalReceiver(ActivateDomainPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            if (player == null) return;

            var entry = player.method_37908().method_30349().method_30530(class_7924.field_41265)
                    .method_40264(ModEnchantments.DOMAIN_KEY);

            if (entry.isPresent()) {
                int level = class_1890.method_8203(entry.get(), player);
                // This follows the same pattern as sonar but without the method_5869 condition.
                // Only the level and the method_7904 check on the slot field_6169 item gate the
                // trigger.
                if (level > 0 && !player.method_7357().method_7904(player.method_6118(class_1304.field_6169).method_7909())) {
                    player.method_5682().execute(() -> DomainManager.trigger(player));
                }
            }
        });
    }

    /**
     * Ações executadas quando um pacote S2C (Servidor -> Cliente) é recebido no LADO DO CLIENTE.
     */
    public static void registerS2CPacketHandlers() {
        // Receptor para o pacote Witch Eye
        ClientPlayNetworking.registerGlobalReceiver(WitchEyeDataPayload.ID, (payload, context) -> {
            // The highlight update is handed to the client's execute, so showHighlights runs as a
            // separate task with the spawner and chest lists taken from the payload.
            context.client().execute(() -> {
                WitchEyeRenderer.showHighlights(payload.spawners(), payload.chests());
            });
        });
    }

    /**
     * Método helper para enviar pacotes do servidor para um cliente específico.
     * @param player O jogador que receberá o pacote.
     * @param payload O pacote a ser enviado.
     */
    public static void sendToPlayer(class_3222 player, class_8710 payload) {
        // The payload type has to be registered as S2C in registerPacketTypes before it can be
        // sent with this method.
        ServerPlayNetworking.send(player, payload);
    }
}
