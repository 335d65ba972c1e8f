package o;


public final class HtmlPageLoadCallback implements ResponseHandler {
    private HtmlPageActivity write;

    public HtmlPageLoadCallback(HtmlPageActivity activity) {
        this.write = activity;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        HtmlPageActivity activity = this.write;
        // Result handler that renders the response body in the activity's web view. A result that
        // is not a HtmlResponse throws ClassCastException at this cast.
        HtmlResponse parallelRunOn = (HtmlResponse) parallelFilterTry;
        AppUtils.hideProgress();
        String str = parallelRunOn.html;
        // Carriage returns arrive encoded as HTML entities
        activity.MediaBrowserCompat$ItemReceiver.loadDataWithBaseURL("", str.replace("&#13;", "\r"), "text/html", "utf-8", "");
    }
}
