// Stand-in for Minecraft 1.21.1: item/ItemGroup.
package net.minecraft;

public class class_1761 {
    /** What a group's entries are collected into. */
    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
