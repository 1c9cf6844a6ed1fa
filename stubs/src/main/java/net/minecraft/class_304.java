// Stand-in for Minecraft 1.21.1: client/option/KeyBinding. A press queues until wasPressed reads it.
package net.minecraft;

public class class_304 {
    private final int code;
    private final String category;
    private int timesPressed;

    /**
     * Drops the translation key and input type, which Minecraft keeps.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
        this.category = category;
    }

    public int getCode() { return code; }
    public String getCategory() { return category; }

    public void press() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
