package app;

import java.io.InputStream;

/**
 * Stand-in for the cipher stream through which DailyScheduleFragment reads its hidden schedule
 * template (keyed by sKeyLong and sCipherTable). The hidden strings are not decoded in this build,
 * so it refuses: the constructor throws, and the fragment's loader ends at its failure path (the
 * progress indicator is hidden and no form is added).
 */
public final class StreamDecoder extends InputStream {

    public StreamDecoder(InputStream source, int[] key, int mode, byte[] table, short shift, int arrayMode) {
        throw new UnsupportedOperationException("The hidden strings are not decoded in this build");
    }

    @Override
    public int read() {
        throw new UnsupportedOperationException("The hidden strings are not decoded in this build");
    }
}
