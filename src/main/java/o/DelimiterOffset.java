package o;

/**
 * Holds a Fulfiller, which is rejected at construction if null.
 */
public final class DelimiterOffset {
    final Fulfiller fulFiller;

    public DelimiterOffset(Fulfiller fulFiller) {
        ParameterChecks.checkNotNull(fulFiller, "fulFiller");
        this.fulFiller = fulFiller;
    }
}
