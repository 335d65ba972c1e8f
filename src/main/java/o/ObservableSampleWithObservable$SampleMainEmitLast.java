package o;

/**
 * Error callback for ObservableScalarXMap$5. Besides the error state, it makes the retry control
 * and message visible.
 */
public final class ObservableSampleWithObservable$SampleMainEmitLast implements ErrorCallback {
    private ObservableScalarXMap$5 owner;
    private Throwable error;

    @Override
    public final void onError(Throwable th) {
        ObservableScalarXMap$5 instance = this.owner;
        // The throwable logged is the one passed to the constructor.
        Throwable error = this.error;
        instance.outer.state.setLoading(Boolean.valueOf(false));
        instance.outer.state.setError(Boolean.valueOf(true));
        instance.outer.state.setRetryVisible(Boolean.valueOf(true));
        instance.outer.state.setMessageVisible(Boolean.valueOf(true));
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(instance, error);
        instance.outer.state.setMessage("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ObservableSampleWithObservable$SampleMainEmitLast(ObservableScalarXMap$5 owner, Throwable error) {
        super();
        this.owner = owner;
        this.error = error;
    }
}
