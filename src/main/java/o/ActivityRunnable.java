package o;

public final class ActivityRunnable implements SingleUnsubscribeOn {
    private DischargeDetailsActivity activity;

    @Override
    public final void run() {
        DischargeDetailsActivity activity = this.activity;
        // Progress is hidden before the session for this activity is ended.
        UiUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchActivity(activity, activity, null);
    }

    public ActivityRunnable(DischargeDetailsActivity activity) {
        this.activity = activity;
    }
}
