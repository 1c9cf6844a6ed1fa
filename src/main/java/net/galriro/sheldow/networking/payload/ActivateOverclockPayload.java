/*
 * Defines a network message with no contents, keyed by galriro:activate_overclock. Sending it only
 * tells the receiver to react.
 */
package net.galriro.sheldow.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ActivateOverclockPayload() implements class_8710 {
    public static final class_9154<ActivateOverclockPayload> ID =
            new class_9154<>(class_2960.method_60655("galriro", "activate_overclock"));

    /**
     * The codec wraps a single empty instance, as there are no fields to encode.
     */
    public static final class_9139<class_9129, ActivateOverclockPayload> CODEC =
            class_9139.method_56431(new ActivateOverclockPayload());

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
