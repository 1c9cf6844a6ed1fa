// Stand-in for Minecraft 1.21.1: network/codec/PacketCodecs.
package net.minecraft;

public class class_9135 {
    public static final class_9139<class_2540, Integer> field_48550 = class_9139.method_56438((value, buf) -> buf.writeVarInt(value), class_2540::readVarInt);
}
