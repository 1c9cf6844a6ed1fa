/*
 * Creates one instance of each of four custom status effects, registers each in the game's status
 * effect registry under the "galriro" namespace, and stores the resulting registry entry handles
 * in public static fields. The handle fields stay null until registerStatusEffects runs, so it
 * must be called during initialization before any code applies these effects.
 */
package net.galriro.sheldow.effect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModStatusEffects {
    /**
     * Registry entry handles that other code uses when applying these effects; only
     * registerStatusEffects assigns them.
     */
    public static class_6880<class_1291> VENOMOUS;
    public static class_6880<class_1291> OVERCLOCK;
    public static class_6880<class_1291> OVERHEAT;
    public static class_6880<class_1291> PARALYZED;

    /**
     * Single shared instances: the registry maps each id to exactly this object, and the entry
     * lookup below finds the handle from the same object.
     */
    private static final class_1291 VENOMOUS_EFFECT = new VenomousEffect();
    private static final class_1291 OVERCLOCK_EFFECT = new OverclockEffect();
    private static final class_1291 OVERHEAT_EFFECT = new OverheatEffect();
    private static final class_1291 PARALYZED_EFFECT = new ParalyzedEffect();

    public static void registerStatusEffects() {
        // Each handle must be read after its effect is registered under the "galriro"
        // namespace, so keep each pair in this order.
        class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("galriro", "venomous"), VENOMOUS_EFFECT);
        VENOMOUS = class_7923.field_41174.method_47983(VENOMOUS_EFFECT);
        class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("galriro", "overclock"), OVERCLOCK_EFFECT);
        OVERCLOCK = class_7923.field_41174.method_47983(OVERCLOCK_EFFECT);
        class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("galriro", "overheat"), OVERHEAT_EFFECT);
        OVERHEAT = class_7923.field_41174.method_47983(OVERHEAT_EFFECT);
        class_2378.method_10230(class_7923.field_41174, class_2960.method_60655("galriro", "paralyzed"), PARALYZED_EFFECT);
        PARALYZED = class_7923.field_41174.method_47983(PARALYZED_EFFECT);
    }
}
