// Stand-in for Minecraft 1.21.1: util/Uuids.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.UUID;

public class class_4844 {
    /**
     * Writes the UUID as a string, unlike Minecraft's codec of this name, which writes four ints.
     */
    public static final Codec<UUID> field_40825 = Codec.of(UUID::toString, UUID::fromString);
    public static final class_9139<class_2540, UUID> field_48453 = class_9139.method_56438(
            (uuid, buf) -> {
                buf.writeLong(uuid.getMostSignificantBits());
                buf.writeLong(uuid.getLeastSignificantBits());
            },
            buf -> new UUID(buf.readLong(), buf.readLong()));
}
