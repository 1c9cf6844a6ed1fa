// Stand-in for Minecraft 1.21.1: screen/NamedScreenHandlerFactory.
package net.minecraft;

public interface class_3908 extends class_1270 {
    class_2561 getDisplayName();
}
