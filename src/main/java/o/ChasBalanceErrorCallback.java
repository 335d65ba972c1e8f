package o;

/**
 * Error callback for an ScanResponseObserver (balance) request. It marks the outer state as failed and not
 * loading, then shows a fixed connectivity message.
 */
public final class ChasBalanceErrorCallback implements ErrorCallback {
    private ScanResponseObserver owner;

    @Override
    public final void onError(Throwable th) {
        ScanResponseObserver obj = this.owner;
        // This callback also clears completed; the summary error callback leaves it set.
        obj.scan.completed = Boolean.valueOf(false);
        obj.scan.view.showContent(Boolean.valueOf(true));
        obj.scan.view.showLoading(Boolean.valueOf(false));
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(obj, th);
        obj.scan.view.showError("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ChasBalanceErrorCallback(ScanResponseObserver owner) {
        super();
        this.owner = owner;
    }
}
