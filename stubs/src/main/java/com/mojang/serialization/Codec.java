// Stand-in for Mojang DataFixerUpper: com.mojang.serialization.Codec (values to and from strings).
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    Codec<Boolean> BOOL = of(String::valueOf, Boolean::parseBoolean);
    Codec<Integer> INT = of(String::valueOf, Integer::parseInt);
    Codec<String> STRING = of(s -> s, s -> s);

    String encode(A value);

    A decode(String encoded);

    /**
     * Strings only, failures thrown; Mojang's Codec uses DynamicOps and DataResult.
     */
    static <A> Codec<A> of(Function<A, String> encoder, Function<String, A> decoder) {
        return new Codec<>() {
            @Override public String encode(A value) { return encoder.apply(value); }
            @Override public A decode(String encoded) { return decoder.apply(encoded); }
        };
    }
}
