/*
 * Runs as a completion action: it clears the shared progress indicator, then asks the auth runner
 * to resume the activity held as outer by the stored download-click listener, with null for the
 * other two arguments.
 */
package o;

public final class ClickListenerAction implements SingleUnsubscribeOn {
    private ScreeningDetailsActivity.ReportDownloadClickListener listener;

    public ClickListenerAction(ScreeningDetailsActivity.ReportDownloadClickListener activityClickListener) {
        this.listener = activityClickListener;
    }

    @Override
    public final void run() {
        ScreeningDetailsActivity.ReportDownloadClickListener activityClickListener = this.listener;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().resumeActivity(activityClickListener.outer, null, null);
    }
}
