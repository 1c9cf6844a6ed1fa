// Stand-in for Minecraft 1.21.1: server/network/PlayerAssociatedNetworkHandler.
package net.minecraft;

public interface class_5629 {
    class_3222 method_32311();
}
