// Stand-in for Minecraft 1.21.1: entity/boss/BossBar.
package net.minecraft;

public abstract class class_1259 {
    private class_2561 name;
    private float percent = 1.0F;

    /**
     * Color and style are dropped; vanilla BossBar keeps both.
     */
    protected class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
    }

    public class_2561 getName() { return name; }
    public void method_5413(class_2561 name) { this.name = name; }
    public float getPercent() { return percent; }
    public void method_5408(float percent) { this.percent = percent; }

    public enum class_1260 { field_5780, field_5782 }

    public enum class_1261 { field_5795 }
}
