package o;

public final class SessionCancelAction
        implements CancelAction {
    private SessionActivity activity;

    @Override
    public final void onCancel() {
        SessionActivity localSessionActivity = this.activity;

        localSessionActivity.hideLoading();

        SessionManager sessionManager = AppComponent.getSessionManager();
        sessionManager.endSession(localSessionActivity, localSessionActivity, null);
    }

    public SessionCancelAction(SessionActivity activity) {
        this.activity = activity;
    }
}
