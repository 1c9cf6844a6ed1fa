// Stand-in for Fabric API: FabricDataGenerator. Runs each datagen entrypoint's buildRegistry, then its
// onInitializeDataGenerator, then every provider added to a pack.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.loader.impl.Entrypoints;
import net.minecraft.class_7225;
import net.minecraft.class_7877;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;
    private final List<DataProvider> providers = new ArrayList<>();

    private FabricDataGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registries = registries;
    }

    /** The whole run into the output folder. */
    public static void run(Path outputDir) {
        for (DataGeneratorEntrypoint entrypoint : Entrypoints.get("fabric-datagen", DataGeneratorEntrypoint.class)) {
            class_7877 builder = new class_7877();
            entrypoint.buildRegistry(builder);
            FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(outputDir), CompletableFuture.completedFuture(builder.build()));
            entrypoint.onInitializeDataGenerator(generator);
            generator.providers.forEach(DataProvider::run);
        }
    }

    public Pack createPack() { return new Pack(); }

    public final class Pack {
        public <T extends DataProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T extends DataProvider> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
