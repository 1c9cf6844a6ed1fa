/*
 * Defines a fieldless network message named galriro:activate_sonar_pulse. The receiver learns only
 * that it was sent.
 */
package net.galriro.sheldow.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ActivateSonarPulsePayload() implements class_8710 {
    public static final class_9154<ActivateSonarPulsePayload> ID =
            new class_9154<>(class_2960.method_60655("galriro", "activate_sonar_pulse"));

    /**
     * The codec holds one empty instance, since the record writes and reads nothing.
     */
    public static final class_9139<class_9129, ActivateSonarPulsePayload> CODEC =
            class_9139.method_56431(new ActivateSonarPulsePayload());

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
