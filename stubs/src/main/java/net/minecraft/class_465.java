// Stand-in for Minecraft 1.21.1: client/gui/screen/ingame/HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    /**
     * The arguments are dropped here, while the game's screen keeps the handler, player inventory
     * and title.
     */
    protected class_465(T handler, class_1661 inventory, class_2561 title) {}
}
