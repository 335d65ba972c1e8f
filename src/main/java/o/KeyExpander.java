package o;

/**
 * Stand-in for the key schedule of the cipher stream through which FinancialConsentFragment reads
 * its hidden assets. The hidden strings are not decoded in this build, so it refuses: expand
 * throws.
 */
final class KeyExpander {
    private KeyExpander() {
    }

    static byte[][] expand(int seed) {
        throw new UnsupportedOperationException("The hidden strings are not decoded in this build");
    }
}
