/*
 * Reports a failed record load to a SummaryLoader callback that is fixed at construction,
 * discarding whatever response details it receives.
 */
package o;

/**
 * Ignores its argument and only calls listener.onError().
 */
public final class RecordLoadFailureHandler implements ResponseHandler {
    private SummaryLoader.Callback listener;

    @Override
    public final void apply(ParallelFilterTry it) {
        this.listener.onError();
    }

    public RecordLoadFailureHandler(SummaryLoader.Callback listener) {
        this.listener = listener;
    }
}
