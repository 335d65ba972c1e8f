/*
 * Counterpart of DismissAction for VitalsHistoryActivity. It stops the progress animation, then
 * asks the shared auth runner to launch on that activity.
 */
package o;

public final class ProgressDismissAction implements SingleUnsubscribeOn {
    private VitalsHistoryActivity activity;

    public ProgressDismissAction(VitalsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VitalsHistoryActivity activity = this.activity;
        CommonUtils.getInstance();
        activity.animateProgress(false);
        AuthRunnerProvider.getAuthRunner().launchActivity(activity, activity, null);
    }
}
