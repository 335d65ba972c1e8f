package o;

public final class RefreshAction implements SingleUnsubscribeOn {
    private RefreshTask task;

    public RefreshAction(RefreshTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The same task is passed in both of the first two positions.
        AuthRunnerProvider.getAuthRunner().launchFragment(this.task, this.task, null);
    }
}
