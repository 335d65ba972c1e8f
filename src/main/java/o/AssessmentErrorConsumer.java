/*
 * Routes a stream error for the assessment listener. When the read check accepts the error, it
 * runs AssessmentRetryAction. Otherwise it passes the error to AssessmentErrorHandler.
 */
package o;

import app.HealthAssessmentDetailsActivity.HealthAssessmentClickListener;

public final class AssessmentErrorConsumer implements io.reactivex.functions.Consumer {
    private HealthAssessmentClickListener source;

    @Override
    public final void accept(Object it) {
        HealthAssessmentClickListener source = this.source;
        Throwable error = (Throwable) it;
        SingleUnsubscribeOn retryAction = new AssessmentRetryAction(source);
        ErrorCallback finalErrorAction = new AssessmentErrorHandler(source);

        // The two outcomes are exclusive. The return keeps the error handler from also running
        // after a retry.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            retryAction.run();
            return;
        }

        finalErrorAction.onError(error);
    }

    public AssessmentErrorConsumer(HealthAssessmentClickListener source) {
        this.source = source;
    }
}
