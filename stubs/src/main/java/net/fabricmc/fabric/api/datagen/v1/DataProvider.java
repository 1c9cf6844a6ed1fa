// Stand-in for Minecraft 1.21.1: data/DataProvider (run writes its files).
package net.fabricmc.fabric.api.datagen.v1;

public interface DataProvider {
    void run();
}
