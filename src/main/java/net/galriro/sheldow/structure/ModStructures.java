/*
 * Declares the registry key galriro:witchtower in class_7924.field_41246, naming the tower
 * structure.
 */
package net.galriro.sheldow.structure;

import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModStructures {
    public static final class_5321<class_3195> WITCHTOWER =
            class_5321.method_29179(class_7924.field_41246,
                    class_2960.method_60655("galriro", "witchtower"));

    /**
     * Leaves the given context untouched; no structure is registered here.
     */
    public static void bootstrap(class_7891<class_3195> context) {
        // Aquí puedes registrar structures específicas si es necesario
    }
}
