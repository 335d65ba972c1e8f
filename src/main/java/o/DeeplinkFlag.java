package o;

public final class DeeplinkFlag implements FlagSupplier {
    private static final Flag<Boolean> FLAG = new FlagFactory(FlagProvider.forPackage("com.google.android.gms.measurement")).booleanFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

    @Override
    public final boolean get() {
        // booleanValue() throws if the flag returns a null Boolean.
        return FLAG.get().booleanValue();
    }
}
