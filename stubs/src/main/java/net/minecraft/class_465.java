// Stand-in for Minecraft 1.21.1: client/gui/screen/ingame/HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected final T handler;
    protected final class_2561 title;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        this.handler = handler;
        this.title = title;
    }

    public T getScreenHandler() { return handler; }
    public class_2561 getTitle() { return title; }
}
