package o;

import java.util.concurrent.Callable;

/**
 * Shared stateless instance that always returns Empty; V is unused.
 */
final class EmptyHealthCallable<V> implements Callable<HealthSummaryBase.Result> {
    public static final EmptyHealthCallable INSTANCE = new EmptyHealthCallable();

    @Override
    public final HealthSummaryBase.Result call() {
        return HealthSummaryBase.Result.Empty.INSTANCE;
    }
}
