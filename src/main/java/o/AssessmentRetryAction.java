/*
 * Retry step for the assessment flow. It fetches the AuthRunner from AuthRunnerProvider and calls
 * launchActivity on the listener's activity, with both remaining arguments null.
 */
package o;

import app.HealthAssessmentDetailsActivity.HealthAssessmentClickListener;

public final class AssessmentRetryAction implements SingleUnsubscribeOn {
    private HealthAssessmentClickListener source;

    @Override
    public final void run() {
        HealthAssessmentClickListener source = this.source;
        DialogHelper.getInstance();
        AuthRunner sendPing = AuthRunnerProvider.getAuthRunner();

        sendPing.launchActivity(source.this$0, null, null);
    }

    public AssessmentRetryAction(HealthAssessmentClickListener source) {
        this.source = source;
    }
}
