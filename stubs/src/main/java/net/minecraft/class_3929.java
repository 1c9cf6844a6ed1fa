// Stand-in for Minecraft 1.21.1: client/gui/screen/ingame/HandledScreens.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new LinkedHashMap<>();

    public static <M extends class_1703, U extends class_465<?>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        // A second call for one type replaces the first, while Minecraft throws on a duplicate
        // registration.
        PROVIDERS.put(type, provider);
    }

    public static Map<class_3917<?>, class_3930<?, ?>> getProviders() { return PROVIDERS; }

    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_465<?>> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
