/*
 * Abstract base for readers of protocol-buffer wire data. Subclasses supply the typed reads, tag
 * reading, field skipping and limit handling. This class holds the state they share: a size limit,
 * a recursion limit of 100 with the current depth, and the input wrapper. It also provides the
 * ZigZag helpers that turn signed varints back into ints and longs. newInstance is the entry point
 * for byte arrays.
 */
package o;

import java.io.IOException;

public abstract class CodedInputReader {
    private int sizeLimit = Integer.MAX_VALUE;
    int recursionLimit = 100;
    int depth;
    InputWrapper input;
    private boolean finished = false;

    CodedInputReader() {
    }

    /**
     * Builds an ArrayCodedReader over the array slice and pushes a limit of length so reads stop
     * at the slice end. The checked exception that pushLimit can throw is rethrown as an
     * IllegalArgumentException.
     */
    static CodedInputReader newInstance(byte[] buffer, int offset, int length, boolean immutable) {
        CodedInputReader reader = new ArrayCodedReader(buffer, offset, length, false, null);
        try {
            reader.pushLimit(length);
            return reader;
        }
        catch (com.google.android.gms.internal.measurement.zzij e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ZigZag-decodes a 32-bit value
    public static int decodeZigZag32(int value) {
        // The low bit picks the sign and the unsigned shift halves the rest: 4 gives 0 ^ 2 = 2,
        // and 3 gives -1 ^ 1 = -2.
        return -(value & 1) ^ value >>> 1;
    }

    // ZigZag-decodes a 64-bit value
    public static long decodeZigZag64(long value) {
        // Same mapping in 64 bits: 5L gives -1 ^ 2 = -3.
        return -(1L & value) ^ value >>> 1;
    }

    public abstract double readDouble() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract ByteSequence readBytes() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract int readInt32() throws IOException;

    abstract long readRawVarint64() throws IOException;

    public abstract int readSFixed32() throws IOException;

    /**
     * By signature, the int returned here is the value popLimit later takes back.
     */
    public abstract int pushLimit(int limit) throws com.google.android.gms.internal.measurement.zzij;

    public abstract void popLimit(int oldLimit);

    public abstract boolean isAtEnd() throws IOException;

    public abstract void checkLastTagWas(int tag) throws com.google.android.gms.internal.measurement.zzij;

    public abstract boolean skipField(int tag) throws IOException;

    public abstract int getTotalBytesRead();

}
