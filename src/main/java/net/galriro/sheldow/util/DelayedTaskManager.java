/*
 * Holds Runnables with a tick delay in a shared static list. Each call to tick lowers every delay
 * by one, hands due actions to server.execute and drops them.
 */
package net.galriro.sheldow.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class DelayedTaskManager {

    private static class DelayedTask {
        final Runnable action;
        int delayInTicks;

        DelayedTask(Runnable action, int delayInTicks) {
            this.action = action;
            this.delayInTicks = delayInTicks;
        }
    }

    private static final List<DelayedTask> tasks = new ArrayList<>();

    public static void schedule(Runnable action, int delayInTicks) {
        tasks.add(new DelayedTask(action, delayInTicks));
    }

    public static void tick(MinecraftServer server) {
        Iterator<DelayedTask> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            DelayedTask task = iterator.next();
            task.delayInTicks--;
            // A delay of 0 or 1, or any negative value, runs on the first tick after scheduling; a
            // delay of 5 runs on the fifth.
            if (task.delayInTicks <= 0) {
                server.execute(task.action);
                iterator.remove();
            }
        }
    }
}
