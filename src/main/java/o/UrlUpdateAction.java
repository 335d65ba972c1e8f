package o;

public final class UrlUpdateAction implements SingleUnsubscribeOn {
    private RequestFragment url;

    @Override
    public final void run() {
        RequestFragment entry = this.url;
        AuthRunnerProvider.getAuthRunner().launchFragment(entry, entry, null);
        // The count rises by one per run, only after the registry update returns.
        entry.completedCount++;
    }

    public UrlUpdateAction(RequestFragment url) {
        this.url = url;
    }
}
