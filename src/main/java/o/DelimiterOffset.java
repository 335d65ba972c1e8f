package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a Fulfiller, which is rejected at construction if null.
 */
public final class DelimiterOffset {
    final Fulfiller fulFiller;

    public DelimiterOffset(Fulfiller fulFiller) {
        Intrinsics.checkNotNull(fulFiller, "fulFiller");
        this.fulFiller = fulFiller;
    }
}
