/*
 * Holds one instance, built in the static block. isFeatureEnabled asks it for a FeatureFlag that
 * is created through DoubleCheck from an EmptyProvider. The result of get is then cast to
 * FeatureFlag.
 */
package app;

public final class FeatureFlagHolder implements Lazy {
    private static FeatureFlagHolder instance;
    private final Lazy<FeatureFlag> lazy;

    static {
        FeatureFlagHolder.instance = new FeatureFlagHolder();
    }

    public static boolean isFeatureEnabled() {
        return ((FeatureFlag)FeatureFlagHolder.instance.get()).isEnabled();
    }

    private FeatureFlagHolder(Lazy<FeatureFlag> flag) {
        super();
        this.lazy = DoubleCheck.wrap(flag);
    }

    public FeatureFlagHolder() {
        this(DoubleCheck.lazy(new EmptyProvider()));
    }

    @Override
    public final Object get() {
        return this.lazy.get();
    }
}
