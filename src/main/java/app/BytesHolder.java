package app;

/**
 * Holds a byte array, read through getBytes; subclasses (WeakCachedBytes) may compute it lazily.
 */
abstract class BytesHolder {
    private final byte[] bytes;

    BytesHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    byte[] getBytes() {
        return this.bytes;
    }
}
