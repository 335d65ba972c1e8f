package o;

public final class SessionCancelAction
        implements CancelAction {
    private SessionActivity activity;

    @Override
    public final void onCancel() {
        SessionActivity localSessionActivity = this.activity;

        localSessionActivity.hideLoading();

        AuthRunner sessionManager = AuthRunnerProvider.getAuthRunner();
        sessionManager.launchActivity(localSessionActivity, localSessionActivity, null);
    }

    public SessionCancelAction(SessionActivity activity) {
        this.activity = activity;
    }
}
