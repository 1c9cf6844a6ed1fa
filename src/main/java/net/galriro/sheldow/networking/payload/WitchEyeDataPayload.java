/*
 * Sends two lists of block positions, spawners and chests, as one message under
 * galriro:witch_eye_data. The codec writes both lists with the same position element codec and
 * rebuilds them as new ArrayLists on decode.
 */
package net.galriro.sheldow.networking.payload;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Packet con las posiciones de spawners y cofres
 */
public record WitchEyeDataPayload(List<class_2338> spawners, List<class_2338> chests) implements class_8710 {
    public static final class_8710.class_9154<WitchEyeDataPayload> ID = 
        new class_8710.class_9154<>(class_2960.method_60655("galriro", "witch_eye_data"));
    
    public static final class_9139<class_9129, WitchEyeDataPayload> CODEC = 
        class_9139.method_56438(
            (value, buf) -> {
                // Encode
                buf.method_34062(value.spawners(), class_2338.field_48404);
                // The chest list is written only after the spawner list, and the decoder depends
                // on that order.
                buf.method_34062(value.chests(), class_2338.field_48404);
            },
            buf -> {
                // Decode
                List<class_2338> spawners = buf.method_34068(ArrayList::new, class_2338.field_48404);
                // Reads must follow the write order: spawners first, then chests. Swapping only
                // one side would silently swap the two lists on arrival.
                List<class_2338> chests = buf.method_34068(ArrayList::new, class_2338.field_48404);
                // Both lists come back as fresh ArrayLists, so the receiver can change them
                // without touching the sender's lists.
                return new WitchEyeDataPayload(spawners, chests);
            }
        );
    
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
