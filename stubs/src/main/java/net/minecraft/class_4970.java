// Stand-in for Minecraft 1.21.1: block/AbstractBlock.
package net.minecraft;

import java.util.Map;
import org.jetbrains.annotations.Nullable;

public abstract class class_4970 implements class_1935 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_2251 getSettings() { return settings; }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

    @Nullable
    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        return null;
    }

    @Override public abstract class_1792 method_8389();

    /** Block settings; values are copied by FabricBlockSettings.copyOf. */
    public static class class_2251 {
        public float hardness;
        /**
         * Only hardness, opacity and luminance are kept here, while the game's block settings hold
         * many more values.
         */
        public boolean opaque = true;
        public int luminance;

        protected class_2251() {}

        protected class_2251(class_2251 other) {
            this.hardness = other.hardness;
            this.opaque = other.opaque;
            this.luminance = other.luminance;
        }

        public static class_2251 plain() { return new class_2251(); }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 owner, Map<class_2769<?>, Comparable<?>> entries) {
            super(owner, entries);
        }

        public class_2248 method_26204() { return owner; }

        public boolean method_27852(class_2248 block) { return owner == block; }

        public boolean method_26215() { return owner.isAirBlock(); }

        public boolean method_26164(class_6862<class_2248> tag) {
            return class_7923.field_41175.isIn(tag, owner);
        }

        /**
         * Does nothing here, while the game's block state passes the call on to its block.
         */
        public void method_26180(class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {}
    }
}
