/*
 * Holds a non-null fulFiller; NullChecks rejects a null argument before it is stored.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.NullChecks;

public final class Resolver {
    final o.MwrIntentFulFiller fulFiller;

    public Resolver(o.MwrIntentFulFiller fulFiller) {
        super();

        NullChecks.checkParameterNotNull(fulFiller, "fulFiller");

        this.fulFiller = fulFiller;
    }
}
