package o;

/**
 * A request's callbacks on a screen that can be retried, holding the screen as outer: on success
 * the screen's listener is told the request completed (RetryableScreenCompleteAction), on failure
 * its state shows the error with the retry control and message
 * (RetryableScreenErrorCallback); ObservableSampleWithObservable$SamplerObserver and
 * $SampleMainEmitLast are a second pair of the same callbacks.
 */
public final class RetryableScreenRequest {
    public final Screen outer;

    public RetryableScreenRequest(Screen outer) {
        this.outer = outer;
    }

    /** The screen: its shown state and the listener told when the request completes. */
    public abstract static class Screen {
        public State state;
        public CompletionCallback listener;
    }

    /** The screen's shown state: loading, error, retry control and message. */
    public interface State {
        void setLoading(Boolean loading);

        void setError(Boolean error);

        void setRetryVisible(Boolean visible);

        void setMessageVisible(Boolean visible);

        void setMessage(String message);
    }
}
