/*
 * Passes a filter result's code and message to ErrorMessages.format, then signals the callback and
 * disposes the source's disposable, in that order.
 */
package o;

public final class FilterErrorCodeHandler implements ResponseHandler<ParallelFilterTry> {
    private DispatchRequestDisposableHolder source;
    private SerializedSubscriber.Callback callback;

    @Override
    public final void apply(ParallelFilterTry pft) {
        // Throws ClassCastException if the response is not a FilterResult.
        ParallelFilterTry result = (FilterResult) pft;
        ErrorMessages instance = ErrorMessages.INSTANCE;
        ErrorMessages.format(result.code, result.message);
        callback.onDone();
        source.disposable.dispose();
    }

    public FilterErrorCodeHandler(DispatchRequestDisposableHolder source, SerializedSubscriber.Callback callback) {
        this.source = source;
        this.callback = callback;
    }
}
