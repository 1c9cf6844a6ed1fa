// Stand-in for Minecraft 1.21.1: data/client/Models.
package net.minecraft;

import java.util.Optional;

public class class_4943 {
    public static final class_4942 field_22961 = new class_4942(Optional.of(class_2960.method_60655("minecraft", "block/template_farmland")), Optional.empty(), class_4945.field_23000, class_4945.field_23015);
}
