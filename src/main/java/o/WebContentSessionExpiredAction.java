package o;

/**
 * The web content screen's expired session: hides the progress dialog and signs in again from the
 * screen.
 */
public final class WebContentSessionExpiredAction implements SingleUnsubscribeOn {
    private WebContentActivity.ScreenListener listener;

    public WebContentSessionExpiredAction(WebContentActivity.ScreenListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        WebContentActivity activity = this.listener.activity;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchActivity(activity, activity, null);
    }
}
