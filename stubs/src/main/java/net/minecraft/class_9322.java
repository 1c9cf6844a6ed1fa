// Stand-in for Minecraft 1.21.1: component/ComponentHolder.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_9322 {
    @Nullable <T> T method_57824(class_9331<? extends T> type);

    default <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = this.method_57824(type);
        return value != null ? value : fallback;
    }
}
