// Stand-in for Fabric API: FabricModelProvider. Writes assets/<ns>/blockstates and assets/<ns>/models.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.DataProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void run() {
        generateBlockStateModels(new class_4910(
                supplier -> output.write("assets", "blockstates", class_7923.field_41175.method_10221(supplier.getBlock()), supplier.get()),
                (id, json) -> output.write("assets", "models", id, json.get())));
        generateItemModels(new class_4915((id, json) -> output.write("assets", "models", id, json.get())));
    }
}
