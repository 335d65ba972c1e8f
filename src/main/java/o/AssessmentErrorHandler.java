/*
 * Final error path for the assessment listener. It passes the activity and error to the write
 * hook, then shows a fixed connectivity message on that activity.
 */
package o;

import app.HealthAssessmentDetailsActivity.HealthAssessmentClickListener;

public final class AssessmentErrorHandler implements ErrorCallback {
    private HealthAssessmentClickListener source;

    @Override
    public final void onError(Throwable it) {
        Throwable error = it;
        HealthAssessmentClickListener source = this.source;

        // The error goes to the hook first. The dialog, with an empty title, follows.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(source.this$0, error);
        DialogHelper.getInstance();
        DialogHelper.showMessage(source.this$0, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public AssessmentErrorHandler(HealthAssessmentClickListener source) {
        this.source = source;
    }
}
