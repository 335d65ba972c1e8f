package o;

import android.content.Intent;

import app.HealthAssessmentDetailsActivity.HealthAssessmentClickListener;

/**
 * The download's second outcome, as the screening report's (ScreeningReportFailureCallback): shows the
 * response's code and message, sets RESULT_OK and asks for sign-in again under request code 1001.
 */
public final class AssessmentAlternateCallback implements ResponseHandler<ApiResponse> {
    private HealthAssessmentClickListener source;

    @Override
    public final void apply(ApiResponse it) {
        HealthAssessmentClickListener source = this.source;

        AppUtils.hideProgress();
        AppUtils.showDialog(source.this$0, "", ErrorMessages.format(it.code, it.message));
        AppUtils.saveBackgroundToForeground(source.this$0, true);
        source.this$0.setResult(-1);
        source.this$0.startActivityForResult(new Intent(source.this$0, SingpassLoginActivity.class), 1001);
    }

    public AssessmentAlternateCallback(HealthAssessmentClickListener source) {
        this.source = source;
    }
}
