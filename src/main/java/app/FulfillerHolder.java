package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one fulfiller, checked non-null once when constructed.
 */
public final class FulfillerHolder {
    final Fulfiller fulFiller;

    public FulfillerHolder(Fulfiller fulFiller) {
        // A null fulfiller fails here, so the field is never null afterwards.
        Intrinsics.checkNotNull(fulFiller, "fulFiller");
        this.fulFiller = fulFiller;
    }
}
