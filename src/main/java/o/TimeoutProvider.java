package o;

/**
 * Hands out a DurationFlag from the wrapped supplier; the public constructor always starts from
 * DefaultDurationFlag.
 */
public final class TimeoutProvider implements ValueSupplier {
    private final ValueSupplier<DurationFlag> delegate;

    /**
     * Reads through the shared INSTANCE, not through a caller's own provider.
     */
    public static long getDuration() {
        return ((DurationFlag) TimeoutProvider.INSTANCE.get()).value();
    }

    private TimeoutProvider(ValueSupplier<DurationFlag> supplier) {
        this.delegate = SupplierUtils.memoize(supplier);
    }

    public TimeoutProvider() {
        this((ValueSupplier<DurationFlag>) SupplierUtils.ofInstance(new DefaultDurationFlag()));
    }

    @Override
    public final Object get() {
        return (DurationFlag) this.delegate.get();
    }

    private static TimeoutProvider INSTANCE = new TimeoutProvider();
}
