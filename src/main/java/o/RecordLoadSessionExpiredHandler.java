/*
 * Reports an expired session to a SummaryLoader callback fixed at construction; every apply call
 * goes to that same listener.
 */
package o;

/**
 * Ignores its argument and only calls listener.onSessionExpired().
 */
public final class RecordLoadSessionExpiredHandler implements ResponseHandler {
    private SummaryLoader.Callback listener;

    @Override
    public final void apply(ParallelFilterTry it) {
        this.listener.onSessionExpired();
    }

    public RecordLoadSessionExpiredHandler(SummaryLoader.Callback listener) {
        this.listener = listener;
    }
}
