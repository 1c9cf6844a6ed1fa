// Stand-in for Minecraft 1.21.1: sound/SoundEvents (the sounds the mod plays; each named by its field).
package net.minecraft;

public class class_3417 {
    private static final class_2378<class_3414> SOUNDS = new class_2378<>(class_5321.ofRegistry(class_2960.method_60655("minecraft", "sound_event")));
    /**
     * The ids here are the field names, not Minecraft's sound ids, and these events are not put in
     * SOUNDS.
     */
    public static final class_3414 field_14565 = of("field_14565");
    public static final class_3414 field_14627 = of("field_14627");
    public static final class_3414 field_14632 = of("field_14632");
    public static final class_3414 field_14657 = of("field_14657");
    public static final class_3414 field_14700 = of("field_14700");
    public static final class_3414 field_14702 = of("field_14702");
    public static final class_3414 field_14703 = of("field_14703");
    public static final class_3414 field_14706 = of("field_14706");
    public static final class_3414 field_14709 = of("field_14709");
    public static final class_3414 field_14726 = of("field_14726");
    public static final class_3414 field_14733 = of("field_14733");
    public static final class_3414 field_14785 = of("field_14785");
    public static final class_3414 field_14792 = of("field_14792");
    public static final class_3414 field_14846 = of("field_14846");
    public static final class_3414 field_14879 = of("field_14879");
    public static final class_3414 field_14891 = of("field_14891");
    public static final class_3414 field_14962 = of("field_14962");
    public static final class_3414 field_14999 = of("field_14999");
    public static final class_3414 field_15071 = of("field_15071");
    public static final class_3414 field_15102 = of("field_15102");
    public static final class_3414 field_15150 = of("field_15150");
    public static final class_3414 field_15222 = of("field_15222");
    public static final class_3414 field_17611 = of("field_17611");
    public static final class_3414 field_19198 = of("field_19198");
    public static final class_3414 field_21076 = of("field_21076");
    public static final class_3414 field_21077 = of("field_21077");
    public static final class_3414 field_23116 = of("field_23116");
    public static final class_3414 field_28973 = of("field_28973");
    public static final class_3414 field_38830 = of("field_38830");
    /**
     * Only these two go into SOUNDS, as in Minecraft, where these are registry references.
     */
    public static final class_6880.class_6883<class_3414> field_15015 = SOUNDS.add(class_2960.method_60655("minecraft", "field_15015"), of("field_15015"));
    public static final class_6880.class_6883<class_3414> field_15204 = SOUNDS.add(class_2960.method_60655("minecraft", "field_15204"), of("field_15204"));

    private static class_3414 of(String id) {
        return new class_3414(class_2960.method_60655("minecraft", id));
    }
}
