// Stand-in for Minecraft 1.21.1: block/ChestBlock.
package net.minecraft;

public class class_2281 extends class_2248 {
    public class_2281(class_4970.class_2251 settings) {
        super(settings);
    }
}
