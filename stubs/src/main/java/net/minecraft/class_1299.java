// Stand-in for Minecraft 1.21.1: entity/EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", new class_1299<>(class_1538::new, class_1311.MISC, class_4048.method_18385(0.0F, 0.0F)));
    public static final class_1299<class_1510> field_6116 = register("ender_dragon", new class_1299<>(class_1510::new, class_1311.MONSTER, class_4048.method_18385(16.0F, 8.0F)));
    public static final class_1299<class_1528> field_6119 = register("wither", new class_1299<>(class_1528::new, class_1311.MONSTER, class_4048.method_18385(0.9F, 3.5F)));

    private final class_4049<T> factory;
    private final class_4048 dimensions;

    /**
     * The spawn group argument is dropped in this stub, while the game's EntityType keeps it and
     * returns it from its getter.
     */
    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public T create(class_1937 world) { return factory.create(this, world); }
    public float getWidth() { return dimensions.width(); }
    public float getHeight() { return dimensions.height(); }

    public boolean method_20210(class_6862<class_1299<?>> tag) {
        return class_7923.field_41177.isIn(tag, this);
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1299<T> type) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id), type);
    }

    @Override public String toString() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return id == null ? "unregistered entity type" : id.toString();
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
