package app;

import kotlin.jvm.internal.Intrinsics;

public final class Resolver {
    final Fulfiller fulFiller;

    public Resolver(Fulfiller fulFiller) {
        super();

        // fulFiller must be non-null; it is checked before being stored.
        Intrinsics.checkNotNullParameter(fulFiller, "fulFiller");

        this.fulFiller = fulFiller;
    }
}
