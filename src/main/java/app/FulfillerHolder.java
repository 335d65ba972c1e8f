/*
 * Holds one fulfiller, which passes through a null check before it is stored in the final field.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.NullChecks;

public final class FulfillerHolder {
    final o.MwrIntentFulFiller fulFiller;

    public FulfillerHolder(o.MwrIntentFulFiller fulFiller) {
        NullChecks.checkNotNull(fulFiller, "fulFiller");
        this.fulFiller = fulFiller;
    }
}
