// Stand-in for Minecraft 1.21.1: entity/player/ItemCooldownManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

    public boolean method_7904(class_1792 item) { return ticksLeft.getOrDefault(item, 0) > 0; }

    /**
     * Fires no cooldown-update callback, unlike Minecraft's manager.
     */
    public void method_7906(class_1792 item, int duration) { ticksLeft.put(item, duration); }

    public int getTicksLeft(class_1792 item) { return ticksLeft.getOrDefault(item, 0); }

    void tick() {
        ticksLeft.replaceAll((item, t) -> t - 1);
        ticksLeft.values().removeIf(t -> t <= 0);
    }
}
