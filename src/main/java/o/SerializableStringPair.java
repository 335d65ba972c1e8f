/*
 * Immutable pair of strings with value equality, where an empty left string is stored as null.
 * Serialization goes through the SerialForm proxy, and reading it back rebuilds the pair through
 * the public constructor.
 */
package o;

import java.io.Serializable;

public final class SerializableStringPair implements Serializable {
    private static final long serialVersionUID = 1;
    final String left;
    final String right;

    public SerializableStringPair(getAdapterPosition source) {
        this(source.MediaBrowserCompat$ItemReceiver, isBound.write());
    }

    public SerializableStringPair(String str, String str2) {
        // Null and "" on the left both become null, so ("", "x") equals (null, "x"); right is kept
        // as given.
        if (str == null || str.length() == 0) {
            str = null;
        }
        this.left = str;
        this.right = str2;
    }

    @Override
    public final int hashCode() {
        String str = this.left;
        int i = 0;
        // Null sides count as 0 and the two hashes are XORed, so ("a", "a") hashes to 0 and
        // swapped pairs hash alike.
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.right;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SerializableStringPair)) {
            return false;
        }
        SerializableStringPair stringPair = (SerializableStringPair) obj;
        String str = stringPair.left;
        String str2 = this.left;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        String str3 = stringPair.right;
        String str4 = this.right;
        if (str3 == null ? str4 != null : !str3.equals(str4)) {
            return false;
        }
        return true;
    }

    private Object writeReplace() {
        return new SerialForm(this.left, this.right, (byte) 0);
    }

    static class SerialForm implements Serializable {
        /**
         * Kept fixed so existing serialized streams still match this class.
         */
        private static final long serialVersionUID = -2488473066578201069L;
        private final String left;
        private final String right;

        SerialForm(String str, String str2, byte b) {
            this(str, str2);
        }

        private SerialForm(String str, String str2) {
            this.left = str;
            this.right = str2;
        }

        /**
         * Swaps the proxy for a real pair on reading, so the empty-left rule applies again.
         */
        private Object readResolve() {
            return new SerializableStringPair(this.left, this.right);
        }
    }
}
