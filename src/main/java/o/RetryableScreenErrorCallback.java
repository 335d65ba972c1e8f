/*
 * Captures a RetryableScreenRequest and an error when built, and onError then sets the outer state
 * to not loading and failed before writing the message.
 */
package o;

/**
 * Error callback for RetryableScreenRequest. Besides the error state, it makes the retry control
 * and message visible.
 */
public final class RetryableScreenErrorCallback implements ErrorCallback {
    private RetryableScreenRequest owner;
    private Throwable error;

    @Override
    public final void onError(Throwable th) {
        RetryableScreenRequest instance = this.owner;
        // The error stored by the constructor is the one passed on, and the th parameter is not
        // read.
        Throwable error = this.error;
        instance.outer.state.setLoading(Boolean.valueOf(false));
        instance.outer.state.setError(Boolean.valueOf(true));
        instance.outer.state.setRetryVisible(Boolean.valueOf(true));
        instance.outer.state.setMessageVisible(Boolean.valueOf(true));
        // The request and the stored error go to the shared write call after the four flags, and
        // the message is set last.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(instance, error);
        instance.outer.state.setMessage("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public RetryableScreenErrorCallback(RetryableScreenRequest owner, Throwable error) {
        super();
        this.owner = owner;
        this.error = error;
    }
}
