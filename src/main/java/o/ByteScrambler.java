package o;

/**
 * Stand-in for the key preparation of the cipher stream through which FinancialConsentFragment
 * reads its hidden assets (the key copy scrambled with keyByte and keyLongA). The hidden strings
 * are not decoded in this build, so it refuses: scramble throws, and the fragment's asset reader
 * ends at its failure path.
 */
final class ByteScrambler {
    private ByteScrambler() {
    }

    static void scramble(byte[] key, byte seed, long mask) {
        throw new UnsupportedOperationException("The hidden strings are not decoded in this build");
    }
}
