/*
 * Names the model layer galriro:golem_minerador with part "main", which the renderer bakes the
 * golem model from.
 */
package net.galriro.sheldow.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModModelLayers {

    public static final class_5601 GOLEM_MINERADOR = new class_5601(
            class_2960.method_60655("galriro", "golem_minerador"),
            "main");

}
