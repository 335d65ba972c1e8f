package o;

public final class RequestHostRecoveryAction implements SingleUnsubscribeOn {
    private RequestHost target;

    public RequestHostRecoveryAction(RequestHost requestHost) {
        this.target = requestHost;
    }

    /**
     * Asks the session handler to renew for this host, with no third argument.
     */
    @Override
    public final void run() {
        RequestHost requestHost = this.target;
        TokenStore.getInstance();
        AuthRunnerProvider.getAuthRunner().resumeFragment(requestHost, requestHost, null);
    }
}
