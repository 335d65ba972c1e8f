package o;

import java.io.InputStream;

/**
 * Stand-in for the cipher stream through which the milestone, bite-size and age content pages are read
 * from their hidden assets (keyed by two ints derived from the screen's seed). The hidden strings
 * are not decoded in this build, so it refuses: the constructor throws, and the screens end at
 * their failure path (the error is reported and no page is loaded).
 */
public final class DecryptingInputStream extends InputStream {

    public DecryptingInputStream(InputStream source, int[] keys, byte[] buffer, int variant, boolean legacy, int count) {
        throw new UnsupportedOperationException("The hidden strings are not decoded in this build");
    }

    public DecryptingInputStream(InputStream source, int tagLength, byte[] key, byte[][] roundKeys) {
        throw new UnsupportedOperationException("The hidden strings are not decoded in this build");
    }

    public DecryptingInputStream(InputStream source, int[] keys, int offset, byte[] keyTable, short delta, int rounds) {
        throw new UnsupportedOperationException("The hidden strings are not decoded in this build");
    }

    /**
     * DisclaimerSyncService's bundled disclaimer list: it refuses too, so a first sync stores no
     * bundled texts and the service reports the error.
     */
    public DecryptingInputStream(InputStream source, int seqLength, int seedA, short variant, int seedD, int payloadLength) {
        throw new UnsupportedOperationException("The hidden strings are not decoded in this build");
    }

    @Override
    public int read() {
        throw new UnsupportedOperationException("The hidden strings are not decoded in this build");
    }
}
