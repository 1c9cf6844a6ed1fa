// Stand-in for Fabric API's data generation launch: loads the mod, then runs its datagen into the given folder.
package standin;

import java.nio.file.Path;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class Datagen {
    public static void main(String[] args) {
        Game.start();
        FabricDataGenerator.run(Path.of(args.length > 0 ? args[0] : "src/main/generated"));
        System.out.println("Data generated in " + (args.length > 0 ? args[0] : "src/main/generated"));
    }
}
