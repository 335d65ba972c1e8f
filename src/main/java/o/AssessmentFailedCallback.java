package o;

/**
 * Casts the response to HealthAssessmentResponse, formats its status and message, and shows them
 * on the listener's activity.
 */
public final class AssessmentFailedCallback implements ResponseHandler<ApiResponse> {
    private HealthAssessmentClickListener source;

    @Override
    public final void apply(ApiResponse it) {
        HealthAssessmentClickListener source = this.source;
        HealthAssessmentResponse requestHealthAssessmentBody = (HealthAssessmentResponse) it;

        AppUtils.hideProgress();
        HealthAssessmentActivity activity = source.this$0;
        ErrorMessages messages = ErrorMessages.INSTANCE;

        AppUtils.showDialog(activity, "", ErrorMessages.format(requestHealthAssessmentBody.status, requestHealthAssessmentBody.message), true);
    }

    public AssessmentFailedCallback(HealthAssessmentClickListener source) {
        this.source = source;
    }
}
