/*
 * Defines a fieldless network message under the id galriro:activate_mandela. Only its type is
 * exchanged.
 */
package net.galriro.sheldow.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ActivateMandelaPayload() implements class_8710 {
    public static final class_9154<ActivateMandelaPayload> ID =
            new class_9154<>(class_2960.method_60655("galriro", "activate_mandela"));

    /**
     * One prebuilt instance backs the codec because the record carries no data.
     */
    public static final class_9139<class_9129, ActivateMandelaPayload> CODEC =
            class_9139.method_56431(new ActivateMandelaPayload());

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
