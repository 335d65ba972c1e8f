package o;

public final class UrlUpdateAction implements SingleUnsubscribeOn {
    private UrlEntry url;

    @Override
    public final void run() {
        UrlEntry entry = this.url;
        AuthRunnerProvider.getAuthRunner().launchFragment(entry, entry, null);
        // The count rises by one per run, only after the registry update returns.
        entry.updateCount++;
    }

    public UrlUpdateAction(UrlEntry url) {
        this.url = url;
    }
}
