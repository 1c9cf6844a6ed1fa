/*
 * Defines an empty network message tagged galriro:activate_protection_seal. Its arrival is all the
 * information it carries.
 */
package net.galriro.sheldow.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ActivateProtectionSealPayload() implements class_8710 {
    public static final class_9154<ActivateProtectionSealPayload> ID =
            new class_9154<>(class_2960.method_60655("galriro", "activate_protection_seal"));

    /**
     * Uses one prebuilt instance for the codec because every instance of this record is equal.
     */
    public static final class_9139<class_9129, ActivateProtectionSealPayload> CODEC =
            class_9139.method_56431(new ActivateProtectionSealPayload());

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
