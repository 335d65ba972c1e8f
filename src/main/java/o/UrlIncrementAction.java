package o;

public final class UrlIncrementAction implements SingleUnsubscribeOn {
    private RequestFragment url;

    public UrlIncrementAction(RequestFragment retryHost) {
        this.url = retryHost;
    }

    @Override
    public final void run() {
        RequestFragment retryHost = this.url;
        // The request is counted as completed only after resumeFragment returns without throwing.
        AuthRunnerProvider.getAuthRunner().resumeFragment(retryHost, retryHost, null);
        retryHost.completedCount++;
    }
}
