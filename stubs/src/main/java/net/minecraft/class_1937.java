// Stand-in for Minecraft 1.21.1: world/World. Blocks, block entities and entities live in maps; sounds and
// particles are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

/**
 * Stores blocks and block entities by packed position in subclass maps, with no chunks, lighting
 * or ticking, unlike Minecraft's world.
 */
public abstract class class_1937 implements class_4538 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.WORLD, class_2960.method_60655("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.WORLD, class_2960.method_60655("minecraft", "the_nether"));

    public final boolean field_9236;
    public class_5819 field_9229 = class_5819.method_43047();
    private final class_5321<class_1937> key;
    private final class_5455 registries;
    private final class_8109 damageSources = new class_8109();
    /** Sounds played: the sound and its position. */
    public final List<Map.Entry<class_3414, class_243>> sounds = new ArrayList<>();
    /** Particles spawned: the effect and its position. */
    public final List<Map.Entry<class_2394, class_243>> particles = new ArrayList<>();

    protected class_1937(class_5321<class_1937> key, class_5455 registries, boolean isClient) {
        this.key = key;
        this.registries = registries;
        this.field_9236 = isClient;
    }

    @Nullable public abstract MinecraftServer getServer();
    protected abstract Map<Long, class_2680> blocks();
    protected abstract Map<Long, class_2586> blockEntities();
    public abstract List<class_1297> getEntities();
    public abstract long method_8510();

    public class_5321<class_1937> method_27983() { return key; }
    @Override public class_5455 method_30349() { return registries; }
    @Override public boolean method_8608() { return field_9236; }
    public class_8109 method_48963() { return damageSources; }
    public class_5819 method_8409() { return field_9229; }
    public class_1863 method_8433() { return class_1863.INSTANCE; }
    /**
     * Fixed at the overworld's range for every dimension, nether key included; Minecraft takes it
     * from the dimension.
     */
    public int method_31600() { return 320; }
    public int method_31607() { return -64; }

    @Override public class_2680 method_8320(class_2338 pos) {
        return blocks().getOrDefault(pos.method_10063(), class_2246.field_10124.method_9564());
    }

    @Override public class_3610 method_8316(class_2338 pos) {
        // Reports water only for that one block, so waterlogged states read as empty, unlike
        // Minecraft.
        return method_8320(pos).method_27852(class_2246.field_10382) ? class_3610.WATER : class_3610.EMPTY;
    }

    @Nullable @Override public class_2586 method_8321(class_2338 pos) { return blockEntities().get(pos.method_10063()); }

    /**
     * Ignores the flags, does no neighbor updates and returns true even when nothing changed,
     * where Minecraft returns false.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (state.method_26215()) blocks().remove(pos.method_10063());
        else blocks().put(pos.method_10063(), state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities().remove(pos.method_10063());
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 be = provider.method_10123(pos, state);
                if (be != null) blockEntities().put(pos.method_10063(), be);
            }
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /**
     * Spawns no break particles or game event, unlike Minecraft.
     */
    public boolean method_8651(class_2338 pos, boolean drop, @Nullable class_1297 breakingEntity) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        if (drop) class_2248.method_9511(state, this, pos, method_8321(pos), breakingEntity, class_1799.field_8037);
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_22352(class_2338 pos, boolean drop) { return method_8651(pos, drop, null); }

    /**
     * Empty here; Minecraft sends the event to nearby players.
     */
    public void method_20290(int eventId, class_2338 pos, int data) {}

    public boolean method_8649(class_1297 entity) {
        if (!getEntities().contains(entity)) getEntities().add(entity);
        return true;
    }

    public void removeEntity(class_1297 entity) { getEntities().remove(entity); }

    public List<class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 e : getEntities()) if (e instanceof class_1657 p) players.add(p);
        return players;
    }

    @Nullable public class_1657 method_18470(UUID uuid) {
        for (class_1657 p : method_18456()) if (p.method_5667().equals(uuid)) return p;
        return null;
    }

    /**
     * The last flag is ignored and spectators count; Minecraft always skips spectators and, with
     * the flag set, creative players too.
     */
    @Nullable public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 best = null;
        double bestSq = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
        for (class_1657 p : method_18456()) {
            double d = p.method_19538().method_1025(new class_243(x, y, z));
            if (d < bestSq) {
                bestSq = d;
                best = p;
            }
        }
        return best;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : new ArrayList<>(getEntities())) {
            if (type.isInstance(e) && !e.isRemoved() && e.method_5829().touches(box) && predicate.test(type.cast(e))) out.add(type.cast(e));
        }
        return out;
    }

    /**
     * Records the sound and position only, ignoring source, volume and pitch.
     */
    public void method_8396(@Nullable class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(Map.entry(sound, pos.method_46558()));
    }

    public void method_43128(@Nullable class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(Map.entry(sound, new class_243(x, y, z)));
    }

    /** A fresh world-local map store, for subclasses. */
    protected static <K, V> Map<K, V> newMap() { return new HashMap<>(); }
}
