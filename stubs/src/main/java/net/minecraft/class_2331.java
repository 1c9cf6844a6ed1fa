// Stand-in for Minecraft 1.21.1: block/EnchantingTableBlock.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public class class_2331 extends class_2248 implements class_2343 {
    /** Where bookshelves count: the ring two blocks out, at the table's height and one above. */
    public static final List<class_2338> field_36535 = offsets();

    public class_2331(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return null; }

    private static List<class_2338> offsets() {
        List<class_2338> out = new ArrayList<>();
        for (class_2338 p : class_2338.method_10097(new class_2338(-2, 0, -2), new class_2338(2, 1, 2))) {
            if (Math.abs(p.method_10263()) == 2 || Math.abs(p.method_10260()) == 2) out.add(p);
        }
        return List.copyOf(out);
    }
}
