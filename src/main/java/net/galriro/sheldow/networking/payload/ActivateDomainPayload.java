/*
 * Defines a network message with no fields, identified by namespace "galriro" and path
 * "activate_domain". Arrival of the message is the whole signal.
 */
package net.galriro.sheldow.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ActivateDomainPayload() implements class_8710 {
    public static final class_9154<ActivateDomainPayload> ID =
            new class_9154<>(class_2960.method_60655("galriro", "activate_domain"));

    /**
     * Built around one shared empty instance, since there is nothing to write or read.
     */
    public static final class_9139<class_9129, ActivateDomainPayload> CODEC =
            class_9139.method_56431(new ActivateDomainPayload());

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
