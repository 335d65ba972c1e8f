package o;

public final class FeatureFlagsSupplier implements ValueSupplier {
    /**
     * The static accessors all read through this one shared instance and fetch the flags from the
     * supplier on every call.
     */
    private static FeatureFlagsSupplier sInstance = new FeatureFlagsSupplier();
    private final ValueSupplier<FeatureFlags> mSupplier;

    public static boolean isEnabled() {
        return ((FeatureFlags) sInstance.get()).isEnabled();
    }

    public static boolean isAllowed() {
        return ((FeatureFlags) sInstance.get()).isAllowed();
    }

    public static boolean isActive() {
        return ((FeatureFlags) sInstance.get()).isActive();
    }

    public static boolean isSupported() {
        return ((FeatureFlags) sInstance.get()).isSupported();
    }

    private FeatureFlagsSupplier(ValueSupplier<FeatureFlags> supplier) {
        this.mSupplier = SupplierUtils.wrap(supplier);
    }

    public FeatureFlagsSupplier() {
        this(SupplierUtils.of(new FeatureFlagsImpl()));
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.mSupplier.get();
    }
}
