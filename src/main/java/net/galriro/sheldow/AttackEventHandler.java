/*
 * Records, per player UUID, the entity that player most recently attacked, by registering onAttack
 * with Fabric's AttackEntityCallback event; getLastAttackedTarget reads that record back. The map
 * is static and concurrent, so every caller shares it. Each new attack by the same player
 * overwrites the earlier entry, and nothing here ever removes one. register must run before any
 * attack can be recorded.
 */
package net.galriro.sheldow;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttackEventHandler {

    public static final Logger LOGGER = LoggerFactory.getLogger("AttackEventHandler");
    private static final Map<UUID, class_1297> lastAttackedTarget = new ConcurrentHashMap<>();

    public static void register() {
        AttackEntityCallback.EVENT.register(AttackEventHandler::onAttack);
    }

    private static class_1269 onAttack(class_1657 playerEntity, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 hitResult) {
        // Only records the attack when the world's field_9236 flag is false; otherwise the same
        // result constant is returned and nothing is stored.
        if (!world.field_9236) {
            LOGGER.info("[EventHandler] Evento de ataque detectado! Jogador: " + playerEntity.method_5477().getString() + ", Alvo: " + entity.method_5477().getString());
            lastAttackedTarget.put(playerEntity.method_5667(), entity);
        }
        return class_1269.field_5811;
    }

    @Nullable
    public static class_1297 getLastAttackedTarget(class_1657 player) {
        // Yields null for a player with no recorded attack.
        return lastAttackedTarget.get(player.method_5667());
    }
}
