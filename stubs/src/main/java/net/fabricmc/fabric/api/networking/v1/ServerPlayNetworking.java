// Stand-in for Fabric API: ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.playC2S().has(type.id())) throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + type.id() + "\" for C2S");
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    /** Sends to the client of this player, through the S2C codec. */
    public static void send(class_3222 player, class_8710 payload) {
        // Unlike Fabric, which sends over the player's connection, this encodes with the S2C codec
        // and hands the result straight to the client side in the same process.
        class_8710 received = PayloadTypeRegistry.playS2C().transmit(payload, new class_9129());
        ClientPlayNetworking.receive(player, received);
    }

    /** What a client sent reaches the server's receiver here. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_3222 player, T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().id());
        if (handler == null) return;
        Context context = new Context() {
            @Override public class_3222 player() { return player; }
            @Override public MinecraftServer server() { return player.method_5682(); }
        };
        handler.receive(payload, context);
    }

    public interface Context {
        class_3222 player();

        MinecraftServer server();
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }
}
