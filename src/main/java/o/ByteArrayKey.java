/*
 * Map key that combines an int id with the contents of a byte array, so equality and hash compare
 * the array's contents rather than its identity. Example: id 0 with a null array hashes to 31 ×
 * 527 = 16337.
 */
package o;

import java.util.Arrays;

final class ByteArrayKey {
    int id;
    byte[] data;

    @Override
    public final boolean equals(final Object o) {
        boolean equals = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteArrayKey)) {
            return false;
        }
        final ByteArrayKey byteArrayKey = (ByteArrayKey) o;
        if (id != byteArrayKey.id || !Arrays.equals(data, byteArrayKey.data)) {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return (31 * (id + 17 * 31)) + Arrays.hashCode(data);
    }
}
