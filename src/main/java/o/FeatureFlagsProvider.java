/*
 * Serves the app's FeatureFlags through a static singleton. Its flags come from
 * ProviderUtil.memoizing wrapped around a constant DefaultFeatures provider, and the static
 * isEnabled and isOverridden checks both read through that wrapper.
 */
package o;

public final class FeatureFlagsProvider implements LazyProvider {
    private static FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();
    private final LazyProvider<FeatureFlags> flags;

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    public static boolean isOverridden() {
        return ((FeatureFlags) INSTANCE.get()).isOverridden();
    }

    private FeatureFlagsProvider(LazyProvider<FeatureFlags> flagsProvider) {
        // Every get goes through this wrapper rather than the raw provider.
        flags = ProviderUtil.memoizing(flagsProvider);
    }

    public FeatureFlagsProvider() {
        this(ProviderUtil.constant(new DefaultFeatures()));
    }

    @Override
    public final Object get() {
        return (FeatureFlags) flags.get();
    }
}
