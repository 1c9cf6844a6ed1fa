// Stand-in for Minecraft 1.21.1: entity/effect/StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(type, duration, amplifier, ambient, showParticles, showParticles);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_6880<class_1291> getEffectType() { return type; }
    public int getDuration() { return duration; }
    public int method_5578() { return amplifier; }

    /** Vanilla upgrade: a higher amplifier replaces, the same amplifier takes the longer duration. */
    boolean upgrade(class_1293 other) {
        // Unlike vanilla, no weaker effect is kept hidden for later.
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            amplifier = other.amplifier;
            duration = other.duration;
            return true;
        }
        return false;
    }

    /** Counts down one tick; false once it has run out. */
    boolean update(class_1309 entity) {
        // A duration of -1, infinite in vanilla, counts as run out here.
        if (duration > 0) {
            class_1291 effect = type.comp_349();
            if (effect.method_5552(duration, amplifier) && !effect.method_5572(entity, amplifier)) return false;
            duration--;
        }
        return duration > 0;
    }
}
