package o;

public final class UrlIncrementAction implements SingleUnsubscribeOn {
    private RetryHost url;

    public UrlIncrementAction(RetryHost retryHost) {
        this.url = retryHost;
    }

    @Override
    public final void run() {
        RetryHost retryHost = this.url;
        // The attempt is counted only after renew returns without throwing.
        AuthRunnerProvider.getAuthRunner().resumeFragment(retryHost, retryHost, null);
        retryHost.attempts++;
    }
}
