// Stand-in for Minecraft 1.21.1: text/Style.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(Set.of());
    private final Set<class_124> formattings;

    private class_2583(Set<class_124> formattings) { this.formattings = formattings; }

    public class_2583 method_10977(class_124 formatting) {
        // This only adds to the set, while Minecraft's style replaces the colour and clears
        // everything on RESET.
        Set<class_124> copy = new LinkedHashSet<>(formattings);
        copy.add(formatting);
        return new class_2583(Set.copyOf(copy));
    }

    public Set<class_124> getFormattings() { return formattings; }
}
