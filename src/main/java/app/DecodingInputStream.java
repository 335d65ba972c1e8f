package app;

import java.io.InputStream;

/**
 * Stand-in for the cipher stream AppUtils.wrapStream reads hidden data through (keyed by seedA and
 * seedB). The hidden strings are not decoded in this build, so it refuses: the constructor throws.
 */
final class DecodingInputStream extends InputStream {

    DecodingInputStream(InputStream source, int offset, int seedA, short size, int seedB, int flags) {
        throw new UnsupportedOperationException("The hidden strings are not decoded in this build");
    }

    @Override
    public int read() {
        throw new UnsupportedOperationException("The hidden strings are not decoded in this build");
    }
}
