/*
 * Base class for the test classes. Each instance builds a new Game and keeps its world, and
 * JUnit's default of one instance per test method gives each test its own. Helpers spawn players
 * at one fixed point, build enchanted stacks through Game.enchant and put them in the main hand.
 * Another helper replaces the world's generator with fixed rolls. The entity types are static, so
 * they are built once when the class loads, and COD is also put into the entity registry at that
 * moment.
 */
package net.galriro.sheldow;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1590;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import standin.Game;

/** The shared fixture: a fresh server and world, players, enchanted stacks, forced rolls and a few mobs. */
class Fixture {
    /**
     * These subclasses only pass type and world up, giving the entity type builders a constructor
     * reference.
     */
    static class Zombie extends class_1588 {
        Zombie(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }
    }

    static class Cod extends class_1308 {
        Cod(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }
    }

    static class Arrow extends class_1676 {
        Arrow(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }
    }

    /**
     * Unlike COD, these four types are built but not put into a registry.
     */
    static final class_1299<Zombie> ZOMBIE = FabricEntityTypeBuilder.create(class_1311.MONSTER, Zombie::new).dimensions(class_4048.method_18385(0.6f, 1.95f)).build();
    static final class_1299<class_1590> ZOMBIFIED_PIGLIN = FabricEntityTypeBuilder.create(class_1311.MONSTER, class_1590::new).dimensions(class_4048.method_18385(0.6f, 1.95f)).build();
    static final class_1299<class_1560> ENDERMAN = FabricEntityTypeBuilder.create(class_1311.MONSTER, class_1560::new).dimensions(class_4048.method_18385(0.6f, 2.9f)).build();
    static final class_1299<Arrow> ARROW = FabricEntityTypeBuilder.create(class_1311.MISC, Arrow::new).dimensions(class_4048.method_18385(0.5f, 0.5f)).build();
    /** Registered as minecraft:cod, which the vanilla aquatic tag lists. */
    static final class_1299<Cod> COD = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", "cod"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, Cod::new).dimensions(class_4048.method_18385(0.5f, 0.3f)).build());

    final Game game = new Game();
    /**
     * Field initialisers run in order, so game exists when world is read from it.
     */
    final class_3218 world = game.world;

    class_3222 player(String name) {
        // Every player spawns at (0.5, 64, 0.5); tests that need another place move the player
        // afterwards.
        return game.addPlayer(name, 0.5, 64, 0.5);
    }

    class_1799 stack(class_1792 item, class_5321<class_1887> key, int level) {
        return game.enchant(new class_1799(item), key, level);
    }

    /** Puts an enchanted stack in the player's main hand and returns it. */
    class_1799 hold(class_3222 player, class_1792 item, class_5321<class_1887> key, int level) {
        class_1799 stack = stack(item, key, level);
        // Whatever the main hand held before is replaced.
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    /** Every world roll gives this value; nextInt gives 0. */
    void forceRolls(float value) {
        world.field_9229 = fixed(value);
    }

    /**
     * Static so it can also be put on a player's own generator, as MiningTest and
     * TableAndClientTest do; nextInt ignores its bound.
     */
    static class_5819 fixed(float value) {
        return new class_5819() {
            @Override public int method_43048(int bound) { return 0; }
            @Override public float method_43057() { return value; }
            @Override public double method_43058() { return value; }
        };
    }
}
