// Stand-in for Fabric API: ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> group) {
        return EVENTS.computeIfAbsent(group, g -> Event.create(listeners -> entries -> listeners.forEach(l -> l.modifyEntries(entries))));
    }

    /** The items a group shows: what its listeners add. */
    public static List<class_1792> entriesOf(class_5321<class_1761> group) {
        // Fabric API has no such method: it runs only the listeners registered here, so the list
        // holds only what they add and none of the group's own entries.
        List<class_1792> items = new ArrayList<>();
        modifyEntriesEvent(group).invoker().modifyEntries(item -> items.add(item.method_8389()));
        return items;
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
