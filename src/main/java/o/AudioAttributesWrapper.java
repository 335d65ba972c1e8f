/*
 * Wraps a platform AudioAttributes so that equality, hashing and the printed form all come from
 * the wrapped object; legacyStreamType starts at -1 until a caller sets it.
 */
package o;

import android.media.AudioAttributes;

public class AudioAttributesWrapper implements AudioAttributesSupport.Impl {
    public AudioAttributes audioAttributes;
    public int legacyStreamType = -1;

    @Override
    public int hashCode() {
        return this.audioAttributes.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AudioAttributesWrapper)) {
            return false;
        }
        // Two wrappers are equal only when their wrapped attributes are equal, so legacyStreamType
        // plays no part in equality or in the hash.
        return this.audioAttributes.equals(((AudioAttributesWrapper) obj).audioAttributes);
    }

    @Override
    public String toString() {
        return "AudioAttributesCompat: audioattributes=" + this.audioAttributes;
    }
}
