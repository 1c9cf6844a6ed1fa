// Stand-in for Minecraft 1.21.1: data/client/VariantSettings.
package net.minecraft;

public class class_4936 {
    public static final class_4938<class_2960> field_22887 = new class_4938<>("model");
}
