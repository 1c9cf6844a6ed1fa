// Stand-in for Minecraft 1.21.1: client/MinecraftClient.
package net.minecraft;

import java.util.concurrent.Executor;
import org.jetbrains.annotations.Nullable;

public class class_310 implements Executor {
    private static final class_310 INSTANCE = new class_310();
    @Nullable public class_746 field_1724;
    @Nullable public class_638 field_1687;
    @Nullable public class_465<?> currentScreen;
    private final class_4599 bufferBuilders = new class_4599();

    public static class_310 method_1551() { return INSTANCE; }

    public class_4599 method_22940() { return bufferBuilders; }

    /**
     * Runs the task at once on any thread, while Minecraft queues off-thread tasks for its render
     * thread.
     */
    @Override public void execute(Runnable task) { task.run(); }
}
