package o;


public final class ObservableFlatMapCompletableCompletable implements ResponseHandler {
    private ObservableJust write;

    public ObservableFlatMapCompletableCompletable(ObservableJust observableJust) {
        this.write = observableJust;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ObservableJust observableJust = this.write;
        // Result handler that renders the response body in the activity's web view. A result that
        // is not a HtmlResponse throws ClassCastException at this cast.
        HtmlResponse parallelRunOn = (HtmlResponse) parallelFilterTry;
        AppUtils.hideProgress();
        String str = parallelRunOn.html;
        // Carriage returns arrive encoded as HTML entities
        observableJust.MediaBrowserCompat$ItemReceiver.loadDataWithBaseURL("", str.replace("&#13;", "\r"), "text/html", "utf-8", "");
    }
}
