// Stand-in for Minecraft 1.21.1: entity/ai/pathing/EntityNavigation (moves straight toward its target).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1408 {
    private final class_1308 mob;
    @Nullable private class_243 target;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() { target = null; }

    public boolean method_6357() { return target == null; }

    @Nullable public class_243 getTarget() { return target; }

    void tick() {
        if (target == null) return;
        class_243 pos = mob.method_19538();
        class_243 delta = target.method_1020(pos);
        double step = speed * mob.method_45325(class_5134.field_23719);
        if (delta.length() <= step) {
            mob.method_33574(target);
            target = null;
        } else {
            // Steps straight toward the target by speed times the attribute value, with no path
            // search as in the game.
            mob.method_33574(pos.method_1019(delta.method_1029().method_1021(step)));
        }
    }
}
