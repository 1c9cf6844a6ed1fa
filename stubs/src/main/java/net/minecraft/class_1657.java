// Stand-in for Minecraft 1.21.1: entity/player/PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public abstract class class_1657 extends class_1309 {
    private static final class_5132 PLAYER_ATTRIBUTES = new class_5132.class_5133()
            .method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23721, 1.0)
            .method_26868(class_5134.field_23723, 4.0).method_26868(class_5134.field_23719, 0.1).build();
    public static final class_1299<class_1657> TYPE = new class_1299<>((type, world) -> null, class_1311.MISC, class_4048.method_18385(0.6F, 1.8F));

    private final class_1661 inventory = new class_1661(this);
    private final class_1796 cooldowns = new class_1796();
    private final class_1702 hunger = new class_1702();
    private final String name;
    /** Messages sent to this player: (text, shown in the action bar). */
    public final List<Map.Entry<class_2561, Boolean>> messages = new ArrayList<>();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    @Nullable public class_1703 currentScreenHandler;
    public int field_7520;

    protected class_1657(class_1937 world, String name) {
        super(TYPE, world);
        this.name = name;
    }

    @Override protected class_5132 getDefaultAttributes() { return PLAYER_ATTRIBUTES; }

    @Override public class_2561 method_5477() { return class_2561.method_43470(name); }

    public class_1661 method_31548() { return inventory; }
    public class_1796 method_7357() { return cooldowns; }
    public class_1702 method_7344() { return hunger; }
    /**
     * Always false in this stub, where the game asks the player's game mode.
     */
    public boolean method_7337() { return false; }

    @Override public class_1799 method_6118(class_1304 slot) { return inventory.getEquipped(slot); }
    @Override public void method_5673(class_1304 slot, class_1799 stack) { inventory.setEquipped(slot, stack); }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(Map.entry(message, overlay)); }

    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

    @Nullable
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    /** The attack: damage from the attack-damage attribute, then the post-attack enchantment effects. */
    public void method_7324(class_1297 target) {
        // Only the attribute value is dealt here, with no cooldown scaling, critical hit, sweep or
        // enchantment damage bonus as in the game.
        float damage = (float) this.method_45325(class_5134.field_23721);
        boolean hit = target.method_5643(this.method_48923().method_48802(this), damage);
        if (hit && this.method_37908() instanceof class_3218 world) {
            class_1890.onTargetDamaged(world, this, target);
        }
    }

    public float method_7351(class_2680 state) {
        // Always 1 in this stub, where the game derives it from the held tool, effects, water and
        // being airborne.
        return 1.0F;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.tick();
    }
}
