package app;

import o.ErrorListener;

public final class ChasTransactionHistoryActivity$ConnectivityErrorListener
        implements ErrorListener {

    private ContentPresenter$4 observer;

    /**
     * Switches the screen to its error state: shows the error view, hides progress, reports the
     * error, then shows a fixed retry message.
     */
    @Override
    public final void onError(Throwable error) {
        ContentPresenter$4 parent = this.observer;
        parent.this$0.view.setErrorVisible(Boolean.TRUE);
        parent.this$0.view.setProgressVisible(Boolean.FALSE);
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(parent, error);
        parent.this$0.view.showErrorMessage("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ChasTransactionHistoryActivity$ConnectivityErrorListener(final ContentPresenter$4 observer) {
        this.observer = observer;
    }
}
