// Stand-in for Mojang DataFixerUpper: com.mojang.serialization.MapCodec.
package com.mojang.serialization;

public abstract class MapCodec<A> {
    public abstract A decode();

    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>() {
            @Override public A decode() { return value; }
        };
    }
}
