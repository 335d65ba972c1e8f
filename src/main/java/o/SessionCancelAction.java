/*
 * Holds an activity so that run() first hides that activity's loading indicator and then asks the
 * shared AuthRunner to launch from it, passing the activity twice.
 */
package o;

public final class SessionCancelAction
        implements SingleUnsubscribeOn {
    private app.BaseActivity activity;

    @Override
    public final void run() {
        app.BaseActivity localSessionActivity = this.activity;

        localSessionActivity.hideLoading();

        AuthRunner sessionManager = AuthRunnerProvider.getAuthRunner();
        sessionManager.launchActivity(localSessionActivity, localSessionActivity, null);
    }

    public SessionCancelAction(app.BaseActivity activity) {
        this.activity = activity;
    }
}
