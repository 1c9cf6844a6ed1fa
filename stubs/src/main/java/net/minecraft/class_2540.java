// Stand-in for Minecraft 1.21.1: network/PacketByteBuf, over a plain byte array.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.function.IntFunction;

public class class_2540 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] data;
    private int readIndex;

    private byte[] bytes() {
        if (data == null || data.length != out.size()) data = out.toByteArray();
        return data;
    }

    public void writeByte(int b) { out.write(b); }
    public int readByte() { return bytes()[readIndex++]; }

    public void writeVarInt(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
    }

    public int readVarInt() {
        int result = 0, shift = 0, b;
        // Keeps reading with no length limit, unlike Minecraft's readVarInt, which throws once a
        // VarInt runs past five bytes.
        do {
            b = readByte();
            result |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return result;
    }

    public void writeLong(long value) { for (int i = 7; i >= 0; i--) writeByte((int) (value >>> (i * 8)) & 0xFF); }

    public long readLong() {
        long v = 0;
        for (int i = 0; i < 8; i++) v = v << 8 | (readByte() & 0xFF);
        return v;
    }

    public <T> void method_34062(Collection<T> collection, class_9142<? super class_2540, T> writer) {
        writeVarInt(collection.size());
        for (T t : collection) writer.encode(this, t);
    }

    public <T, C extends Collection<T>> C method_34068(IntFunction<C> collectionFactory, class_9141<? super class_2540, T> reader) {
        int size = readVarInt();
        C c = collectionFactory.apply(size);
        for (int i = 0; i < size; i++) c.add(reader.decode(this));
        return c;
    }
}
