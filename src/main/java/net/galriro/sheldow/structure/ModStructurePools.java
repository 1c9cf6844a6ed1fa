/*
 * Declares registry keys in class_7924.field_41249 for two template pools,
 * galriro:witchtower_start_pool and galriro:witchtower_roof_pool. Other code refers to the pools
 * through these keys.
 */
package net.galriro.sheldow.structure;

import net.minecraft.class_2960;
import net.minecraft.class_3785;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModStructurePools {
    public static final class_5321<class_3785> WITCHTOWER_START_POOL =
            class_5321.method_29179(class_7924.field_41249,
                    class_2960.method_60655("galriro", "witchtower_start_pool"));

    public static final class_5321<class_3785> WITCHTOWER_ROOF_POOL =
            class_5321.method_29179(class_7924.field_41249,
                    class_2960.method_60655("galriro", "witchtower_roof_pool"));

    /**
     * Receives the registration context but adds nothing to it.
     */
    public static void bootstrap(class_7891<class_3785> context) {
        // Aquí puedes registrar pools específicos si es necesario
    }
}
