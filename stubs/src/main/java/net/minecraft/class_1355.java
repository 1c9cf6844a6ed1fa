// Stand-in for Minecraft 1.21.1: entity/ai/goal/GoalSelector.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean conflicts(Entry other) {
            return other.goal.getControls().stream().anyMatch(goal.getControls()::contains);
        }
    }

    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    /** Stops goals that should not go on, starts the best ones whose controls are free, ticks the running. */
    public void tick() {
        for (Entry e : goals) {
            if (e.running && !e.goal.method_6266()) {
                e.running = false;
                e.goal.method_6270();
            }
        }
        for (Entry e : goals) {
            if (e.running) continue;
            // Unlike the game's selector, a running goal here is replaced without asking whether
            // it can stop.
            boolean blocked = goals.stream().anyMatch(o -> o.running && o.priority <= e.priority && o.conflicts(e));
            if (blocked || !e.goal.method_6264()) continue;
            for (Entry o : goals) {
                if (o.running && o.conflicts(e)) {
                    o.running = false;
                    o.goal.method_6270();
                }
            }
            e.running = true;
            e.goal.method_6269();
        }
        for (Entry e : goals) if (e.running) e.goal.method_6268();
    }
}
