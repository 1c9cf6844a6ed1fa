// Stand-in for Minecraft 1.21.1: network/codec/PacketEncoder.
package net.minecraft;

@FunctionalInterface
public interface class_9142<B, T> {
    void encode(B buf, T value);
}
