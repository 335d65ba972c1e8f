package o;

import common.ConfigFlag;
import common.FlagFactory;
import common.FlagSources;

public final class MeasurementFlag implements DefaultedFlag {
    private static final ConfigFlag<Boolean> flag;

    @Override
    public final boolean getValue() {
        return flag.get().booleanValue();
    }

    @Override
    public final boolean isDefault() {
        return true;
    }

    static {
        // isDefault always reports true, whatever value this flag returns.
        flag = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))
                .createFlag("measurement.service.database_return_empty_collection", true);
    }
}
