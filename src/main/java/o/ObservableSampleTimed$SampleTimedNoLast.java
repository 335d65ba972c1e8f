package o;

/**
 * Error callback for an ObservableScan$2 request. It sets error, stops loading, logs, and then
 * shows the connectivity message.
 */
public final class ObservableSampleTimed$SampleTimedNoLast implements ErrorCallback {
    private ObservableScan$2 source;

    @Override
    public final void onError(Throwable th) {
        ObservableScan$2 observer = this.source;
        // inProgress is left unchanged here, and outer is the object handed to logError.
        observer.outer.state.setError(Boolean.valueOf(true));
        observer.outer.state.setLoading(Boolean.valueOf(false));
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(observer.outer, th);
        observer.outer.state.setMessage("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ObservableSampleTimed$SampleTimedNoLast(ObservableScan$2 source) {
        super();
        this.source = source;
    }
}
