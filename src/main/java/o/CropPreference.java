/*
 * Exposes one FlagCheck through a static accessor; the shared instance wraps a fixed
 * TruncateFixFlag in a memoizing supplier, so isEnabled always consults that same object.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Supplies the flags once, caching them for later reads.
 */
public final class CropPreference implements Supplier<FlagCheck> {

    private static CropPreference instance = new CropPreference();
    private final Supplier<FlagCheck> supplier;

    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }

    private CropPreference(final Supplier<FlagCheck> supplier) {
        // Suppliers.memoize calls the delegate on the first get only and returns the cached value
        // afterwards.
        this.supplier = Suppliers.memoize(supplier);
    }

    public CropPreference() {
        this(Suppliers.ofInstance(new TruncateFixFlag()));
    }

    @Override
    public final FlagCheck get() {
        return supplier.get();
    }
}
