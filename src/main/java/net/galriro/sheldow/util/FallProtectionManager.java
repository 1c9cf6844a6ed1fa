/*
 * Tracks players by UUID in one shared static set: addProtection and removeProtection change it
 * and log the player's name, and isProtected checks membership.
 */
package net.galriro.sheldow.util;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1657;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FallProtectionManager {
    public static final Logger LOGGER = LoggerFactory.getLogger("FallProtectionManager");
    private static final Set<UUID> protectedPlayers = new HashSet<>();

    public static void addProtection(class_1657 player) {
        LOGGER.info("[FallProtectionManager] Jogador " + player.method_5477().getString() + " ADICIONADO à proteção contra queda.");
        // Adding twice keeps one entry, so a single removeProtection clears it, though every call
        // still logs.
        protectedPlayers.add(player.method_5667());
    }

    public static boolean isProtected(class_1657 player) {
        return protectedPlayers.contains(player.method_5667());
    }

    public static void removeProtection(class_1657 player) {
        LOGGER.info("[FallProtectionManager] Proteção contra queda REMOVIDA para " + player.method_5477().getString());
        // Removing a UUID that was never added changes nothing, but the message is still logged.
        protectedPlayers.remove(player.method_5667());
    }
}
