/*
 * Forwards each download error with the stored listener to a shared handler, then calls
 * AppEnvironment.handleFailure.
 */
package o;

public final class DownloadErrorHandler implements ErrorListener {
    private DownloadListener listener;

    public DownloadErrorHandler(DownloadListener downloadListener) {
        this.listener = downloadListener;
    }

    @Override
    public final void onError(Throwable error) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.listener, error);
        AppEnvironment.handleFailure();
    }
}
