package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an MwrIntentFulFiller, which is rejected at construction if null.
 */
public final class DelimiterOffset {
    final MwrIntentFulFiller fulFiller;

    public DelimiterOffset(MwrIntentFulFiller fulFiller) {
        ParameterChecks.checkNotNull(fulFiller, "fulFiller");
        this.fulFiller = fulFiller;
    }
}
