// Stand-in for Minecraft 1.21.1: state/property/Property.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public abstract List<T> getValues();

    @Override public String toString() { return name; }
}
