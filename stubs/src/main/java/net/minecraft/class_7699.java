// Stand-in for Minecraft 1.21.1: resource/featuretoggle/FeatureSet.
package net.minecraft;

public final class class_7699 {
}
