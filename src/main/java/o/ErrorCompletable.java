package o;

import android.view.View;

/**
 * The expired-session branch of ThrowableConsumer on DischargeListActivity: the progress goes and
 * the screen resumes through sign-in (the activity, as its AuthFlow.Listener, reloads).
 */
public final class ErrorCompletable implements SingleUnsubscribeOn {
    private final DischargeListActivity activity;

    public ErrorCompletable(DischargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AppUtils.hideProgress();
        this.activity.progressBar.setVisibility(View.GONE);
        AuthRunnerProvider.getAuthRunner().resumeActivity(this.activity, this.activity, null);
    }
}
