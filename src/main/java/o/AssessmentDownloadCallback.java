package o;

import java.io.File;

/**
 * Saves the content as "health_assessment_" plus the assessment id, so id 42 gives
 * "health_assessment_42". Opens the file only when saveFile returns non-null.
 */
public final class AssessmentDownloadCallback implements ResponseHandler<ApiResponse> {
    private HealthAssessmentClickListener source;

    @Override
    public final void apply(ApiResponse it) {
        HealthAssessmentClickListener source = this.source;
        HealthAssessmentResponse t = (HealthAssessmentResponse) it;

        AppUtils.hideProgress();
        File file = FileHelper.saveFile(source.this$0, "health_assessment_" + source.this$0.assessment.id, t.content);
        if (file != null) {
            FileHelper.openFile(source.this$0, file);
        }
    }

    public AssessmentDownloadCallback(HealthAssessmentClickListener source) {
        this.source = source;
    }
}
