// Stand-in for Minecraft 1.21.1: item/Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxCount;
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    @Override public class_1792 method_8389() { return this; }

    public class_6880<class_1792> getRegistryEntry() { return class_7923.field_41178.method_47983(this); }

    public int getMaxCount() { return maxCount; }
    public int getMaxDamage() { return maxDamage; }

    /**
     * Ignores food, unlike Minecraft's item, which starts eating a food item or fails; here every
     * item passes with the held stack.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    @Override public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "unregistered item" : id.toString();
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;

        public class_1793() {}

        public class_1793 maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 maxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }

    /** What a tooltip is built with. */
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {};
    }
}
