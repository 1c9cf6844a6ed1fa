package net.galriro.sheldow.component;

import com.mojang.serialization.Codec;

import java.util.UUID;

import net.galriro.sheldow.GalriRo;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

/**
 * Data component types for galriro items. Every field registers itself when this class is
 * first initialised. The ids such as "galriro:item_uuid" are what saved stacks are read
 * back by, so renaming one drops that data from existing items. Only ITEM_UUID,
 * PORTABLE_REACTOR_ENERGY and GREAT_HARVEST_USES set a packet codec next to the persistent codec.
 */
public class ModDataComponents {

    // Componente do Compactador
    public static final class_9331<Boolean> COMPACTADOR_ENABLED = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("galriro", "compactador_enabled"),
            class_9331.<Boolean>method_57873()
                    .method_57881(Codec.BOOL)
                    .method_57880()
    );

    // --- COMPONENTES GLOBAIS DE ITENS PERSONALIZÁVEIS ---

    /**
     * Componente para um UUID (Universally Unique Identifier).
     */
    public static final class_9331<UUID> ITEM_UUID = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("galriro", "item_uuid"),
            class_9331.<UUID>method_57873()
                    .method_57881(class_4844.field_40825) // Codec para UUID
                    .method_57882(class_4844.field_48453) // PacketCodec para UUID
                    .method_57880()
    );

    // --- MANDELA COMPACTOR ENCHANTMENT STATES ---

    public static final class_9331<Integer> MANDELA_COOLDOWN = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("galriro", "mandela_cooldown"),
            class_9331.<Integer>method_57873()
                    .method_57881(Codec.INT)
                    .method_57880()
    );

    /**
     * Codec.STRING accepts any text, so the value is not checked here against the enchantments
     * that exist.
     */
    public static final class_9331<String> MANDELA_ACTIVE_ENCHANTMENT = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("galriro", "mandela_active_enchantment"),
            class_9331.<String>method_57873()
                    .method_57881(Codec.STRING)
                    .method_57880()
    );

    /**
     * Codec.INT accepts negative values too; nothing in this registration bounds duration,
     * cooldown or the other int counters.
     */
    public static final class_9331<Integer> MANDELA_DURATION = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("galriro", "mandela_duration"),
            class_9331.<Integer>method_57873()
                    .method_57881(Codec.INT)
                    .method_57880()
    );

    // --- PORTABLE SINGULARITY REACTOR COMPONENTS ---

    public static final class_9331<Integer> PORTABLE_REACTOR_ENERGY = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("galriro", "portable_reactor_energy"),
            class_9331.<Integer>method_57873()
                    .method_57881(Codec.INT)
                    .method_57882(class_9135.field_48550) // PacketCodec
                    .method_57880()
    );

    // --- GREAT HARVEST COMPONENTS ---

    public static final class_9331<Integer> GREAT_HARVEST_USES = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("galriro", "great_harvest_uses"),
            class_9331.<Integer>method_57873()
                    .method_57881(Codec.INT)
                    .method_57882(class_9135.field_48550) // PacketCodec
                    .method_57880()
    );


    /**
     * The body only logs. Calling it forces this class to load, which runs the static initialisers
     * and registers every component above before any item touches them.
     */
    public static void register() {
        GalriRo.LOGGER.info("Registrando Componentes de Dados para galriro");
    }
}
