// Stand-in for Minecraft 1.21.1: network/codec/ValueFirstEncoder.
package net.minecraft;

@FunctionalInterface
public interface class_9143<B, T> {
    void encode(T value, B buf);
}
