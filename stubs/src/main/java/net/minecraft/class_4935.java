// Stand-in for Minecraft 1.21.1: data/client/BlockStateVariant.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_4935 {
    private final JsonObject json = new JsonObject();

    public static class_4935 method_25824() { return new class_4935(); }

    public <T> class_4935 method_25828(class_4938<T> key, T value) {
        // Writes every value as a string, while Minecraft keeps booleans and numbers typed.
        json.addProperty(key.key(), String.valueOf(value));
        return this;
    }

    public JsonObject toJson() { return json.deepCopy(); }
}
