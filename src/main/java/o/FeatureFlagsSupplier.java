/*
 * Supplies one FeatureFlags object through a static instance, with static shortcuts that read each
 * flag from it. The wrapped supplier is memoized, so the first get obtains the value and later
 * calls reuse it.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureFlagsSupplier implements Supplier {
    private static FeatureFlagsSupplier sInstance = new FeatureFlagsSupplier();
    private final Supplier<FeatureFlags> mSupplier;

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

    private FeatureFlagsSupplier(Supplier<FeatureFlags> supplier) {
        this.mSupplier = Suppliers.memoize(supplier);
    }

    /**
     * Wraps a new FeatureFlagsImpl in Suppliers.ofInstance, so the default instance always yields
     * that one object.
     */
    public FeatureFlagsSupplier() {
        this(Suppliers.ofInstance(new FeatureFlagsImpl()));
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.mSupplier.get();
    }
}
