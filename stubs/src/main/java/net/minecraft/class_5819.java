// Stand-in for Minecraft 1.21.1: util/math/random/Random.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);
    float method_43057();
    double method_43058();

    static class_5819 method_43047() { return of(new java.util.Random()); }

    static class_5819 method_43049(long seed) { return of(new java.util.Random(seed)); }

    private static class_5819 of(java.util.Random random) {
        return new class_5819() {
            @Override public int method_43048(int bound) { return random.nextInt(bound); }
            @Override public float method_43057() { return random.nextFloat(); }
            @Override public double method_43058() { return random.nextDouble(); }
        };
    }
}
