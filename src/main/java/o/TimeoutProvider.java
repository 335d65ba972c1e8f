/*
 * Supplies a DurationFlag through a memoized Guava supplier, with a shared static instance whose
 * flag value getDuration returns.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class TimeoutProvider implements Supplier {
    private final Supplier<DurationFlag> delegate;

    public static long getDuration() {
        return ((DurationFlag) TimeoutProvider.INSTANCE.get()).value();
    }

    private TimeoutProvider(Supplier<DurationFlag> supplier) {
        // memoize calls the wrapped supplier once, on the first get, and returns that cached
        // object afterwards; with the no-arg constructor this is always the same
        // DefaultDurationFlag.
        this.delegate = Suppliers.memoize(supplier);
    }

    public TimeoutProvider() {
        this((Supplier<DurationFlag>) Suppliers.ofInstance(new DefaultDurationFlag()));
    }

    @Override
    public final Object get() {
        return (DurationFlag) this.delegate.get();
    }

    /**
     * This static field is initialized when the class loads, before any call to getDuration can
     * read it.
     */
    private static TimeoutProvider INSTANCE = new TimeoutProvider();
}
