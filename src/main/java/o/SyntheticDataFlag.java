/*
 * Reports a boolean configuration flag read from the flag source for the measurement package.
 */
package o;

import app.FlagValue;
import common.ConfigFlag;
import common.FlagFactory;
import common.FlagSources;

public final class SyntheticDataFlag implements FlagValue {
    /**
     * Built once at class load, with false given alongside the key; isEnabled reads and unboxes
     * its value on each call.
     */
    private static final ConfigFlag<Boolean> SYNTHETIC_DATA_MITIGATION = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.collection.synthetic_data_mitigation", false);

    @Override
    public final boolean isEnabled() {
        return SYNTHETIC_DATA_MITIGATION.get().booleanValue();
    }
}
