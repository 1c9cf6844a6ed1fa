// Stand-in for Fabric API: FabricDynamicRegistryProvider. Writes each added enchantment to data/<ns>/enchantment/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.DataProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1887;
import net.minecraft.class_5250;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_9721;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    public abstract String method_10321();

    @Override
    public void run() {
        Entries entries = new Entries();
        configure(registriesFuture.join(), entries);
        for (class_6880.class_6883<?> entry : entries.entries) {
            if (entry.comp_349() instanceof class_1887 enchantment) {
                output.write("data", "enchantment", entry.registryKey().method_29177(), encode(enchantment));
            }
        }
    }

    private static JsonElement list(class_6885<?> list) {
        return list instanceof class_6885.class_6888<?> named ? new JsonPrimitive("#" + named.getTag().id()) : new JsonArray();
    }

    private static JsonObject cost(class_1887.class_9426 cost) {
        JsonObject json = new JsonObject();
        json.addProperty("base", cost.base());
        json.addProperty("per_level_above_first", cost.perLevelAboveFirst());
        return json;
    }

    private static JsonObject encode(class_1887 enchantment) {
        class_1887.class_9427 d = enchantment.definition();
        JsonObject json = new JsonObject();
        JsonObject description = new JsonObject();
        description.addProperty("translate", ((class_5250) enchantment.comp_2686()).getKey());
        json.add("description", description);
        json.add("supported_items", list(d.supportedItems()));
        d.primaryItems().ifPresent(p -> json.add("primary_items", list(p)));
        json.addProperty("weight", d.weight());
        json.addProperty("max_level", d.maxLevel());
        json.add("min_cost", cost(d.minCost()));
        json.add("max_cost", cost(d.maxCost()));
        json.addProperty("anvil_cost", d.anvilCost());
        JsonArray slots = new JsonArray();
        d.slots().forEach(s -> slots.add(s.asString()));
        json.add("slots", slots);
        enchantment.exclusiveSet().ifPresent(set -> json.add("exclusive_set", list(set)));
        if (!enchantment.postAttackEffects().isEmpty()) {
            JsonArray effects = new JsonArray();
            for (class_1887.TargetedEffect e : enchantment.postAttackEffects()) {
                JsonObject effect = new JsonObject();
                effect.addProperty("enchanted", e.enchanted().asString());
                effect.addProperty("affected", e.affected().asString());
                JsonObject type = new JsonObject();
                type.addProperty("type", String.valueOf(class_7923.field_51834.method_10221(((class_9721) e.effect()).method_60219())));
                effect.add("effect", type);
                effects.add(effect);
            }
            JsonObject all = new JsonObject();
            all.add("minecraft:post_attack", effects);
            json.add("effects", all);
        }
        return json;
    }

    public static final class Entries {
        private final List<class_6880.class_6883<?>> entries = new ArrayList<>();

        public <T> void addAll(class_7225.class_7226<T> wrapper) {
            wrapper.streamEntries().forEach(entries::add);
        }
    }
}
