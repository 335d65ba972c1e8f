package o;

public final class MeasurementFlag implements FlagProvider {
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
        flag = new ConfigFlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement"))
                .createFlag("measurement.service.database_return_empty_collection", true);
    }
}
