package o;

public final class ReloadAction implements SingleUnsubscribeOn {
    private ReloadTask task;

    public ReloadAction(ReloadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The loading indicator is hidden before the task is posted.
        AppUtils.hideProgress();
        // The same task is passed in both of the first two positions.
        TaskScheduler.getInstance().post(this.task, this.task, null);
    }
}
