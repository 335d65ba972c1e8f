package o;

public final class DisposeAction implements SessionAction {
    private RequestHost target;

    public DisposeAction(RequestHost requestHost) {
        this.target = requestHost;
    }

    /**
     * Asks the session handler to renew for this host, with no third argument.
     */
    @Override
    public final void unsubscribe() {
        RequestHost requestHost = this.target;
        TokenStore.getInstance();
        AuthRunnerProvider.getAuthRunner().resumeFragment(requestHost, requestHost, null);
    }
}
