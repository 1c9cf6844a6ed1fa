// Stand-in for Minecraft 1.21.1: server/MinecraftServer. One overworld and a nether; the dynamic registries
// come from the bootstraps the datagen entrypoints' buildRegistry registers.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.impl.Entrypoints;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7877;
import net.minecraft.class_7924;
import net.minecraft.class_9274;

public class MinecraftServer implements Executor {
    private final class_5455.class_6890 registries;
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324();
    private int ticks;

    public MinecraftServer() {
        class_7877 builder = new class_7877();
        for (DataGeneratorEntrypoint entrypoint : Entrypoints.get("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.buildRegistry(builder);
        }
        this.registries = builder.build();
        // Vanilla's enchantments load beside the mod's; efficiency (for mining tools) stands for them.
        class_2960 efficiency = class_2960.method_60655("minecraft", "efficiency");
        registries.method_30530(class_7924.field_41265).add(efficiency, class_1887.method_60030(class_1887.method_58442(registries.method_46762(class_7924.field_41197).method_46735(class_3489.field_48306),
                10, 5, class_1887.method_58441(1, 10), class_1887.method_58441(51, 10), 1, class_9274.field_49217)).method_60060(efficiency));
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, registries));
        worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180, registries));
    }

    public class_5455.class_6890 method_30611() { return registries; }
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
    public Iterable<class_3218> method_3738() { return worlds.values(); }
    public class_3324 method_3760() { return playerManager; }
    public int getTicks() { return ticks; }

    /** Tasks run on the server thread, here at once. */
    @Override public void execute(Runnable task) {
        task.run();
    }

    /** One tick: each world (time, entities), then the end-of-tick event. */
    public void tick() {
        // Only the end event fires here; Fabric also fires START_SERVER_TICK before the worlds
        // tick.
        ticks++;
        for (class_3218 world : worlds.values()) world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /**
     * The game has no such method; players join through a connection and its player manager.
     */
    public class_3222 addPlayer(String name) {
        class_3218 world = method_30002();
        class_3222 player = new class_3222(this, world, name);
        world.method_8649(player);
        playerManager.method_14571().add(player);
        return player;
    }
}
