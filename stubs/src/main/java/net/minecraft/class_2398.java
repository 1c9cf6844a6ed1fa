// Stand-in for Minecraft 1.21.1: particle/ParticleTypes (the particles the mod spawns; each named by its field).
package net.minecraft;

public class class_2398 {
    public static final class_2396<class_2388> field_11217 = new class_2396<>("block");
    /**
     * These types go into no registry, and the simple ones are named after their fields, whereas
     * Minecraft registers every particle type under its id.
     */
    public static final class_2400 field_11204 = new class_2400("field_11204");
    public static final class_2400 field_11207 = new class_2400("field_11207");
    public static final class_2400 field_11208 = new class_2400("field_11208");
    public static final class_2400 field_11211 = new class_2400("field_11211");
    public static final class_2400 field_11214 = new class_2400("field_11214");
    public static final class_2400 field_11220 = new class_2400("field_11220");
    public static final class_2400 field_11227 = new class_2400("field_11227");
    public static final class_2400 field_11251 = new class_2400("field_11251");
    public static final class_2400 field_22248 = new class_2400("field_22248");
    public static final class_2400 field_28803 = new class_2400("field_28803");
    public static final class_2400 field_29644 = new class_2400("field_29644");
    public static final class_2400 field_38908 = new class_2400("field_38908");
    public static final class_2400 field_47494 = new class_2400("field_47494");
}
