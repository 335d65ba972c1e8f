package o;


public final class SharedResultsConnectivityErrorCallback implements ErrorCallback {
    private app.BaseActivity RemoteActionCompatParcelizer;

    public SharedResultsConnectivityErrorCallback(app.BaseActivity observableLastSingle) {
        this.RemoteActionCompatParcelizer = observableLastSingle;
    }

    @Override
    public final void onError(Throwable th) {
        app.BaseActivity observableLastSingle = this.RemoteActionCompatParcelizer;
        AppUtils.hideProgress();
        AppUtils.showDialog(observableLastSingle, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        // 8 is View.GONE, hiding the same view the response handlers hide.
        // ActivitySignInAgainAction is the only SharedResultsListActivity handler here that leaves this
        // view unchanged.
        observableLastSingle.progressView.setVisibility(8);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(observableLastSingle, th);
    }
}
