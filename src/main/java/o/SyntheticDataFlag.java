package o;

public final class SyntheticDataFlag implements Toggle {
    /**
     * Declared under the measurement package with a default of false. isEnabled reads the current
     * value on each call.
     */
    private static final Flag<Boolean> SYNTHETIC_DATA_MITIGATION = new FlagFactory(FlagsHelper.forPackage("com.google.android.gms.measurement")).flag("measurement.collection.synthetic_data_mitigation", false);

    @Override
    public final boolean isEnabled() {
        return SYNTHETIC_DATA_MITIGATION.get().booleanValue();
    }
}
