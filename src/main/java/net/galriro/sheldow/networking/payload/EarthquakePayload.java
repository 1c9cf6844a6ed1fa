/*
 * Defines an empty network message whose id is built from namespace "galriro" and path
 * "earthquake". Its type alone triggers the receiver.
 */
package net.galriro.sheldow.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Packet de la habilidad de Terremoto.
 * No necesita datos adicionales.
 */
public record EarthquakePayload() implements class_8710 {
    /**
     * Receivers tell this message apart from the other payloads by this id alone.
     */
    public static final class_9154<EarthquakePayload> ID = new class_9154<>(class_2960.method_60655("galriro", "earthquake"));
    
    /**
     * Wraps one shared instance, because the record has no components.
     */
    public static final class_9139<class_9129, EarthquakePayload> CODEC = 
        class_9139.method_56431(new EarthquakePayload());
    
    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
