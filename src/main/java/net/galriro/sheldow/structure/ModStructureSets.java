/*
 * Declares the registry key galriro:witchtower_set in class_7924.field_41248 for referencing the
 * tower's structure set.
 */
package net.galriro.sheldow.structure;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7059;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModStructureSets {
    public static final class_5321<class_7059> WITCHTOWER_SET =
            class_5321.method_29179(class_7924.field_41248,
                    class_2960.method_60655("galriro", "witchtower_set"));

    /**
     * Accepts the registration context without registering any set through it.
     */
    public static void bootstrap(class_7891<class_7059> context) {
        // Aquí puedes registrar structure sets específicos si es necesario
    }
}
