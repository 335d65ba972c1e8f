package o;


public final class HtmlPageErrorAlertHandler implements ResponseHandler {
    private app.BaseActivity MediaBrowserCompat$CustomActionResultReceiver;

    public HtmlPageErrorAlertHandler(app.BaseActivity observableJust) {
        this.MediaBrowserCompat$CustomActionResultReceiver = observableJust;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        app.BaseActivity observableJust = this.MediaBrowserCompat$CustomActionResultReceiver;
        // The two fields read below belong to ParallelFilterTry.
        // Unlike HtmlPageFailureCallback, this handler alerts and stays on the screen.
        ParallelFilterTry parallelFilterTry2 = parallelFilterTry;
        AppUtils.hideProgress();
        AppUtils.showDialog(observableJust, "", ErrorMessages.format(parallelFilterTry2.code, parallelFilterTry2.message), true);
    }
}
