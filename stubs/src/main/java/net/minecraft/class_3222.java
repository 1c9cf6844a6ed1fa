// Stand-in for Minecraft 1.21.1: server/network/ServerPlayerEntity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    public final class_3244 networkHandler = new class_3244(this);
    /** The boss bars this player's client shows. */
    public final java.util.Set<class_3213> bossBars = new java.util.LinkedHashSet<>();

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
    }

    @Override public MinecraftServer method_5682() { return server; }

    public class_3218 method_51469() { return (class_3218) method_37908(); }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        // This only moves the player between world entity lists, while Minecraft's teleport also
        // syncs the client.
        if (world != method_37908()) {
            method_37908().removeEntity(this);
            setWorld(world);
            world.method_8649(this);
        }
        method_23327(x, y, z);
        setRotation(yaw, pitch);
    }
}
