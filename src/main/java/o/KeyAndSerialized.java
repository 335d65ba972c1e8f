/*
 * Pairs a string key with a serialized byte array; toString prints the key and a hash of the
 * array's contents instead of the bytes.
 */
package o;

import java.util.Arrays;

final class KeyAndSerialized {
    final String key;
    final byte[] serialized;

    KeyAndSerialized(String key, byte[] serialized) {
        this.key = key;
        this.serialized = serialized;
    }

    @Override
    public final String toString() {
        String str = this.key;
        int hash = Arrays.hashCode(this.serialized);
        // String.valueOf turns a null key into "null", so its length is 4.
        int length = String.valueOf(str).length();
        // The two fixed labels take 43 characters and an int hash at most 11, hence 54.
        StringBuilder stringBuilder = new StringBuilder(length + 54);
        stringBuilder.append("KeyAndSerialized: key = ");
        stringBuilder.append(str);
        stringBuilder.append(" serialized hash = ");
        stringBuilder.append(hash);
        return stringBuilder.toString();
    }
}
