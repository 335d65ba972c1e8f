/*
 * Exposes one boolean configuration flag through FlagSupplier.get; the flag is created once, with
 * the value true, from a flag source scoped to one package.
 */
package o;

import common.ConfigFlag;
import common.FlagFactory;
import common.FlagSources;

public final class DeeplinkFlag implements FlagSupplier {
    private static final ConfigFlag<Boolean> FLAG = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

    @Override
    public final boolean get() {
        return FLAG.get().booleanValue();
    }
}
