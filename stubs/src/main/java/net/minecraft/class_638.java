// Stand-in for Minecraft 1.21.1: client/world/ClientWorld. It shows the server world it mirrors, as the
// game's sync would, with field_9236 set.
package net.minecraft;

import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    private final class_3218 server;

    public class_638(class_3218 server) {
        super(server.method_27983(), server.method_30349(), true);
        this.server = server;
    }

    @Override public MinecraftServer getServer() { return null; }
    @Override protected Map<Long, class_2680> blocks() { return server.blocks(); }
    @Override protected Map<Long, class_2586> blockEntities() { return server.getBlockEntities(); }
    @Override public List<class_1297> getEntities() { return server.getEntities(); }
    @Override public long method_8510() { return server.method_8510(); }
}
