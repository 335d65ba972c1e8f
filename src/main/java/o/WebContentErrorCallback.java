/*
 * Handles a failed web content request: it passes the screen listener and error to a shared write
 * handler, hides progress, then shows a fixed connectivity dialog.
 */
package o;

public final class WebContentErrorCallback implements ErrorCallback {
    private WebContentActivity.ScreenListener listener;

    public WebContentErrorCallback(WebContentActivity.ScreenListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final void onError(Throwable th) {
        Throwable th2 = th;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.listener, th2);
        AppUtils.hideProgress();
        // The dialog is shown on the listener's activity field.
        AppUtils.showDialog(this.listener.activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
