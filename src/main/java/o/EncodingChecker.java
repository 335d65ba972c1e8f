package o;

/**
 * All static checks read flags through the single shared INSTANCE.
 */
public final class EncodingChecker implements ValueSupplier<FeatureFlags> {
    private static EncodingChecker INSTANCE = new EncodingChecker();
    private final ValueSupplier<FeatureFlags> delegate;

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

    private EncodingChecker(ValueSupplier<FeatureFlags> supplier) {
        // Every get goes through SupplierUtils.cache wrapped around the given supplier, never the
        // raw supplier.
        this.delegate = SupplierUtils.cache(supplier);
    }

    public EncodingChecker() {
        // Default flags come from DefaultFeatureFlags, wrapped as a supplier.
        this(SupplierUtils.wrap(new DefaultFeatureFlags()));
    }
}
