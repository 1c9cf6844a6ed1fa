// Stand-in for Minecraft 1.21.1: entity/player/HungerManager.
package net.minecraft;

public class class_1702 {
    private float exhaustion;

    /**
     * Not capped at 40 as in the game.
     */
    public void method_7583(float amount) { exhaustion += amount; }

    public float getExhaustion() { return exhaustion; }
}
