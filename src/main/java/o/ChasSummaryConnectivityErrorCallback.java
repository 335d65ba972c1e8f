package o;

/**
 * Error callback for a ChasClaimSummaryPresenter summary request. It shows the content, stops loading, logs, and then
 * shows the connectivity message.
 */
public final class ChasSummaryConnectivityErrorCallback implements ErrorCallback {
    private ChasClaimSummaryPresenter source;

    @Override
    public final void onError(Throwable th) {
        ChasClaimSummaryPresenter observer = this.source;
        // isFetching is left unchanged here, and the presenter is the object handed to logError.
        observer.view.showContent(Boolean.valueOf(true));
        observer.view.showLoading(Boolean.valueOf(false));
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(observer, th);
        observer.view.showError("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ChasSummaryConnectivityErrorCallback(ChasClaimSummaryPresenter source) {
        super();
        this.source = source;
    }
}
