/*
 * Failure branch of the assessment response handling. It reads the code and message fields of a
 * GetBase64PdfResponse, formats them with ErrorMessages.format and shows the text in a dialog with
 * an empty title on the listener's activity.
 */
package o;

import app.HealthAssessmentDetailsActivity.HealthAssessmentClickListener;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;

/**
 * Casts the response to HealthAssessmentResponse, formats its code and message, and shows them
 * on the listener's activity.
 */
public final class AssessmentFailedCallback implements ResponseHandler<ApiResponse> {
    private HealthAssessmentClickListener source;

    @Override
    public final void apply(ApiResponse it) {
        HealthAssessmentClickListener source = this.source;
        // The cast throws ClassCastException for any other ApiResponse subtype, so this callback
        // only fits GetBase64PdfResponse instances.
        GetBase64PdfResponse requestHealthAssessmentBody = (GetBase64PdfResponse) it;

        DialogHelper.getInstance();
        app.HealthAssessmentDetailsActivity activity = source.this$0;
        ErrorMessages messages = ErrorMessages.INSTANCE;

        AppUtils.showDialog(activity, "", ErrorMessages.format(requestHealthAssessmentBody.code, requestHealthAssessmentBody.message), true);
    }

    public AssessmentFailedCallback(HealthAssessmentClickListener source) {
        this.source = source;
    }
}
