// Stand-in for Minecraft 1.21.1: server/world/ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final Map<Long, class_2680> blocks = newMap();
    private final Map<Long, class_2586> blockEntities = newMap();
    private final List<class_1297> entities = new ArrayList<>();
    private long time;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_5455 registries) {
        super(key, registries, false);
        this.server = server;
    }

    @Override public MinecraftServer getServer() { return server; }
    @Override protected Map<Long, class_2680> blocks() { return blocks; }
    @Override protected Map<Long, class_2586> blockEntities() { return blockEntities; }
    @Override public List<class_1297> getEntities() { return entities; }
    @Override public long method_8510() { return time; }
    public Map<Long, class_2586> getBlockEntities() { return blockEntities; }

    @Nullable public class_1297 method_14190(UUID uuid) {
        for (class_1297 e : entities) if (e.method_5667().equals(uuid)) return e;
        return null;
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(Map.entry(particle, new class_243(x, y, z)));
        // Returns the count asked for, while Minecraft returns how many players the particles
        // reached.
        return count;
    }

    /** One server tick of this world: time moves on, then every entity ticks; removed ones leave. */
    public void tick() {
        time++;
        for (class_1297 e : new ArrayList<>(entities)) {
            if (!e.isRemoved()) e.method_5773();
        }
        entities.removeIf(e -> e.isRemoved() && !(e instanceof class_3222));
    }
}
