// Stand-in for Minecraft 1.21.1: client/network/ClientPlayerEntity. Its state mirrors the server player, as the game's sync would.
package net.minecraft;

public class class_746 extends class_1657 {
    private final class_3222 serverPlayer;

    public class_746(class_638 world, class_3222 serverPlayer) {
        super(world, serverPlayer.method_5477().getString());
        this.serverPlayer = serverPlayer;
        setUuid(serverPlayer.method_5667());
        sync();
    }

    public class_3222 getServerPlayer() { return serverPlayer; }

    /** Copies what the server sends the client about its own player. */
    public void sync() {
        method_33574(serverPlayer.method_19538());
        setRotation(serverPlayer.method_36454(), serverPlayer.method_36455());
        setOnGround(serverPlayer.method_24828());
        setSneaking(serverPlayer.method_5715());
        setSubmerged(serverPlayer.method_5869());
        for (class_1304 slot : class_1304.values()) method_5673(slot, serverPlayer.method_6118(slot));
    }
}
