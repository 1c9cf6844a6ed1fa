// Stand-in for Minecraft 1.21.1: stat/Stats.
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_2248> field_15427 = new class_3448<>();
}
