/*
 * Defines a fieldless network message with the id galriro:salto_cortante. Its arrival is the
 * entire signal.
 */
package net.galriro.sheldow.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SaltoCortantePayload() implements class_8710 {
    public static final class_9154<SaltoCortantePayload> ID =
            new class_9154<>(class_2960.method_60655("galriro", "salto_cortante"));

    /**
     * The codec is built from a single empty instance, as there is nothing to serialize.
     */
    public static final class_9139<class_9129, SaltoCortantePayload> CODEC =
            class_9139.method_56431(new SaltoCortantePayload());

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
