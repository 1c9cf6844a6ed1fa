// Stand-in for Minecraft 1.21.1: entity/boss/BossBar.
package net.minecraft;

public abstract class class_1259 {
    private class_2561 name;
    private float percent = 1.0F;
    private final class_1260 color;
    private final class_1261 style;

    protected class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        this.color = color;
        this.style = style;
    }

    public class_2561 getName() { return name; }
    public void method_5413(class_2561 name) { this.name = name; }
    public float getPercent() { return percent; }
    public void method_5408(float percent) { this.percent = percent; }
    public class_1260 getColor() { return color; }
    public class_1261 getStyle() { return style; }

    public enum class_1260 { field_5780, field_5782 }

    public enum class_1261 { field_5795 }
}
