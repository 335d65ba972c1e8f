/*
 * Exposes four boolean feature flags through a shared instance. Its supplier is memoized, so the
 * flags object is produced once on first use and reused by every later check. The default
 * constructor supplies a DefaultFeatureFlags instance.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class EncodingChecker implements Supplier<FeatureFlags> {
    /**
     * All four static checks read through this single instance built with the default flags.
     */
    private static EncodingChecker INSTANCE = new EncodingChecker();
    private final Supplier<FeatureFlags> delegate;

    public static boolean checkFirst() {
        return INSTANCE.get().first();
    }

    public static boolean checkSecond() {
        return INSTANCE.get().second();
    }

    public static boolean checkThird() {
        return INSTANCE.get().third();
    }

    public static boolean checkFourth() {
        return INSTANCE.get().fourth();
    }

    @Override
    public final FeatureFlags get() {
        return this.delegate.get();
    }

    private EncodingChecker(Supplier<FeatureFlags> supplier) {
        // Every get goes through Suppliers.memoize wrapped around the given supplier, never the
        // raw supplier.
        this.delegate = Suppliers.memoize(supplier);
    }

    public EncodingChecker() {
        this(Suppliers.ofInstance(new DefaultFeatureFlags()));
    }
}
