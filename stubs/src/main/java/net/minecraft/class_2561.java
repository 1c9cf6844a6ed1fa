// Stand-in for Minecraft 1.21.1: text/Text.
package net.minecraft;

public interface class_2561 {
    String getString();

    class_5250 method_27661();

    static class_2561 method_30163(String text) { return class_5250.literal(text); }
    static class_5250 method_43470(String text) { return class_5250.literal(text); }
    static class_5250 method_43471(String key) { return class_5250.translatable(key, new Object[0]); }
    static class_5250 method_43469(String key, Object... args) { return class_5250.translatable(key, args); }
}
