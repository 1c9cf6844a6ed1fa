// Stand-in for Minecraft 1.21.1: entity/LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import org.jetbrains.annotations.Nullable;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private float limbAngle, limbDistance;
    private class_243 lastPos;
    private boolean dead;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = this.method_6063();
    }

    /** The type's default attributes, as FabricDefaultAttributeRegistry or the game gives them. */
    protected class_5132 getDefaultAttributes() {
        class_5132 registered = DefaultAttributes.get(method_5864());
        return registered != null ? registered : class_1308.method_26828().build();
    }

    public double method_45325(class_6880<class_1320> attribute) {
        // Only the base value and status-effect modifiers count here, each as a multiplier on the
        // total; the game also applies equipment and other modifiers, the other two operations and
        // the attribute's clamping range.
        double value = getDefaultAttributes().getBaseValue(attribute);
        for (class_1293 instance : effects.values()) {
            class_1322 modifier = instance.getEffectType().comp_349().getModifiers().get(attribute);
            // field_6331 multiplies the total: an amount of a gives the value times 1 + a.
            if (modifier != null) value *= 1 + modifier.value() * (instance.method_5578() + 1);
        }
        return value;
    }

    public float method_6032() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public float method_6063() { return (float) method_45325(class_5134.field_23716); }
    public void method_6025(float amount) { if (health > 0) setHealth(health + amount); }
    public boolean method_29504() { return dead || health <= 0; }
    @Override public boolean method_5805() { return !isRemoved() && !method_29504(); }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Damage is taken in full in this stub, with no armor, resistance or invulnerability ticks
        // as in the game's LivingEntity.
        if (method_37908().field_9236 || method_29504() || amount <= 0) return false;
        setHealth(health - amount);
        if (health <= 0) onDeath(source);
        return true;
    }

    protected void onDeath(class_1282 source) {
        if (dead) return;
        dead = true;
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        method_31472();
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // A fixed three-block safe distance is used, unlike the game, which reads the
        // safe-fall-distance attribute. For example, 5.5 blocks at multiplier 1 gives ceil(2.5) =
        // 3 damage.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        method_5643(damageSource, damage);
        return true;
    }

    @Override
    public float method_49476() { return 0.6F; }

    public boolean method_6092(class_1293 effect) {
        class_1293 existing = effects.get(effect.getEffectType());
        if (existing == null) {
            effects.put(effect.getEffectType(), effect);
            return true;
        }
        return existing.upgrade(effect);
    }

    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    @Nullable public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
    public boolean method_6016(class_6880<class_1291> effect) { return effects.remove(effect) != null; }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(method_56079(hand)); }
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(method_56079(hand), stack); }
    public class_1268 method_6058() { return class_1268.field_5808; }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND;
    }

    public float getLimbAngle() { return limbAngle; }
    public float getLimbDistance() { return limbDistance; }

    @Override
    public void method_5773() {
        class_243 now = method_19538();
        if (lastPos != null) {
            float moved = (float) Math.min(now.method_1020(lastPos).method_37267() * 4.0, 1.0);
            limbDistance += (moved - limbDistance) * 0.4F;
            limbAngle += limbDistance;
        }
        lastPos = now;
        super.method_5773();
        if (method_37908().field_9236) return;
        for (class_1293 instance : new java.util.ArrayList<>(effects.values())) {
            if (!instance.update(this)) effects.remove(instance.getEffectType(), instance);
            if (isRemoved()) return;
        }
    }
}
