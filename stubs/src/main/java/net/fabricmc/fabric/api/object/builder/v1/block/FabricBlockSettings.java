// Stand-in for Fabric API: FabricBlockSettings.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    private FabricBlockSettings() {}

    private FabricBlockSettings(class_4970.class_2251 other) {
        super(other);
    }

    public static FabricBlockSettings create() { return new FabricBlockSettings(); }

    public static FabricBlockSettings copyOf(class_4970 block) { return new FabricBlockSettings(block.getSettings()); }

    /**
     * Sets only hardness; Minecraft's strength(float) also sets blast resistance to the same
     * value.
     */
    public FabricBlockSettings strength(float strength) {
        this.hardness = strength;
        return this;
    }

    public FabricBlockSettings nonOpaque() {
        this.opaque = false;
        return this;
    }

    public FabricBlockSettings luminance(int luminance) {
        this.luminance = luminance;
        return this;
    }
}
