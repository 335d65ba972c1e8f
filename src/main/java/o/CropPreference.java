package o;

/**
 * Supplies the flags once, caching them for later reads.
 */
public final class CropPreference implements ValueSupplier<CropFlags> {

    /**
     * isEnabled reads through this shared instance, so all callers go through the same wrapped
     * supplier.
     */
    private static CropPreference instance = new CropPreference();
    private final ValueSupplier<CropFlags> supplier;

    public static boolean isEnabled() {
        return instance.read().isEnabled();
    }

    private CropPreference(final ValueSupplier<CropFlags> supplier) {
        this.supplier = SupplierUtils.memoize(supplier);
    }

    public CropPreference() {
        this(SupplierUtils.ofInstance(new DefaultCropFlags()));
    }

    @Override
    public final CropFlags read() {
        return supplier.read();
    }
}
