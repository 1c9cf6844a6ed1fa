package net.galriro.sheldow.util;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {

    /**
     * Tag key galriro:special_ores, created once when the class loads.
     */
    public static final class_6862<class_2248> SPECIAL_ORES =
            class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("galriro", "special_ores"));
}
