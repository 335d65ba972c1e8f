package o;

/**
 * Error callback for an ObservableScan$1 request. It marks the outer state as failed and not
 * loading, then shows a fixed connectivity message.
 */
public final class ObservableSampleTimed implements ErrorCallback {
    private ObservableScan$1 owner;

    @Override
    public final void onError(Throwable th) {
        ObservableScan$1 obj = this.owner;
        // This callback also clears inProgress; the ObservableScan$2 error callback leaves it set.
        obj.outer.inProgress = Boolean.valueOf(false);
        obj.outer.state.setError(Boolean.valueOf(true));
        obj.outer.state.setLoading(Boolean.valueOf(false));
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(obj, th);
        obj.outer.state.setMessage("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ObservableSampleTimed(ObservableScan$1 owner) {
        super();
        this.owner = owner;
    }
}
