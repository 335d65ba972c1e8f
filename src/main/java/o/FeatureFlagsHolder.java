/*
 * Holder for FeatureFlags that builds them from a FeatureFlagsProvider, passed through
 * Providers.create and then Providers.memoize. The two static checks both read through the single
 * instance made in the static initializer.
 */
package o;

public final class FeatureFlagsHolder implements Producer<FeatureFlags> {
    private static FeatureFlagsHolder instance;
    private final Producer<FeatureFlags> provider;

    private FeatureFlagsHolder(Producer<FeatureFlags> provider2) {
        this.provider = Providers.memoize(provider2);
    }

    public FeatureFlagsHolder() {
        this(Providers.create(new FeatureFlagsProvider()));
    }

    static {
        // Runs when the class loads, so the static checks never see a null instance.
        instance = new FeatureFlagsHolder();
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    public static boolean isActive() {
        return ((FeatureFlags) instance.get()).isActive();
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) this.provider.get();
    }
}
