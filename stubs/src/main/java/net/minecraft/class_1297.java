// Stand-in for Minecraft 1.21.1: entity/Entity.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public abstract class class_1297 implements class_5568, class_1275 {
    private final class_1299<?> type;
    private class_1937 world;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private UUID uuid = UUID.randomUUID();
    private float yaw, pitch;
    private boolean onGround, sneaking, sprinting, submerged, inLava, noGravity, removed;
    public class_5819 field_5974 = class_5819.method_43047();
    public float field_6017;
    public boolean field_6037;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public void setWorld(class_1937 world) { this.world = world; }
    @Nullable public MinecraftServer method_5682() { return world.getServer(); }
    public class_5455 method_56673() { return world.method_30349(); }
    public class_8109 method_48923() { return world.method_48963(); }
    public class_5819 method_59922() { return field_5974; }

    @Override public UUID method_5667() { return uuid; }
    public void setUuid(UUID uuid) { this.uuid = uuid; }
    /**
     * Gives the literal registry path here, or entity for an unregistered type; vanilla gives a
     * custom name or the type's translatable name.
     */
    @Override public class_2561 method_5477() {
        class_2960 id = class_7923.field_41177.method_10221(type);
        return class_2561.method_43470(id == null ? "entity" : id.method_12832());
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public void method_23327(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_33574(class_243 pos) { method_23327(pos.field_1352, pos.field_1351, pos.field_1350); }
    @Override public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public float method_17681() { return type.getWidth(); }
    public float getHeight() { return type.getHeight(); }
    public double method_23320() { return y + getHeight() * 0.85; }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }
    public double method_23323(double heightScale) { return y + getHeight() * heightScale; }
    public double method_23319() { return method_23323(field_5974.method_43058()); }
    public double method_23322(double widthScale) { return x + method_17681() * (2.0 * field_5974.method_43058() - 1.0) * widthScale; }
    public double method_23325(double widthScale) { return z + method_17681() * (2.0 * field_5974.method_43058() - 1.0) * widthScale; }
    @Override public class_238 method_5829() {
        double w = method_17681() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + getHeight(), z + w);
    }
    public double method_5858(class_1297 other) { return method_19538().method_1025(other.method_19538()); }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void setRotation(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
    public class_243 method_5720() {
        float p = pitch * ((float) Math.PI / 180F), w = -yaw * ((float) Math.PI / 180F);
        float h = class_3532.method_15362(w), i = class_3532.method_15374(w), j = class_3532.method_15362(p), k = class_3532.method_15374(p);
        return new class_243(i * j, -k, h * j);
    }

    public class_243 getVelocity() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_5762(double dx, double dy, double dz) { this.velocity = velocity.method_1019(new class_243(dx, dy, dz)); }
    public void method_60491(class_243 v) { method_5762(v.field_1352, v.field_1351, v.field_1350); }

    public boolean method_24828() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public boolean method_5715() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5624() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean method_5869() { return submerged; }
    public void setSubmerged(boolean submerged) { this.submerged = submerged; }
    /**
     * inLava is never set, so this is always false; vanilla tracks lava contact each tick.
     */
    public boolean method_5771() { return inLava; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean hasNoGravity() { return noGravity; }
    public boolean method_7325() { return false; }

    public boolean method_5805() { return !removed; }
    public boolean isRemoved() { return removed; }
    /**
     * Only a flag is set here; vanilla also records a removal reason and tells the world and
     * passengers.
     */
    public void method_31472() { removed = true; }

    public class_3419 method_5634() { return class_3419.field_15254; }
    public void method_5783(class_3414 sound, float volume, float pitch) {
        // No silent check here; vanilla skips the sound for a silent entity.
        world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public float method_49476() { return 0.0F; }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) { return false; }

    /** One tick: velocity is added to the position; nothing else moves an entity. */
    public void method_5773() {
        if (velocity.method_1025(class_243.field_1353) > 0) method_23327(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
    }

    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}

    /** Saves the entity as the game's chunk storage would. */
    public class_2487 writeNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_25927("UUID", uuid);
        // Position is stored as X, Y and Z doubles here; vanilla writes a Pos list along with
        // motion, rotation and flags, which are not saved here.
        nbt.putDouble("X", x);
        nbt.putDouble("Y", y);
        nbt.putDouble("Z", z);
        method_5652(nbt);
        return nbt;
    }

    public void readNbt(class_2487 nbt) {
        uuid = nbt.method_25926("UUID");
        method_23327(nbt.getDouble("X"), nbt.getDouble("Y"), nbt.getDouble("Z"));
        method_5749(nbt);
    }

    @Override public String toString() { return getClass().getSimpleName() + "[" + method_5477().getString() + " @ " + method_19538() + "]"; }
}
