/*
 * Handles a successful assessment PDF response. It casts the response to GetBase64PdfResponse and
 * saves its content through FileUtils under a name built from the activity's assessment PDF path.
 * It then opens the saved file.
 */
package o;

import java.io.File;

import app.HealthAssessmentDetailsActivity.HealthAssessmentClickListener;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;

public final class AssessmentDownloadCallback implements ResponseHandler<ApiResponse> {
    private HealthAssessmentClickListener source;

    @Override
    public final void apply(ApiResponse it) {
        HealthAssessmentClickListener source = this.source;
        GetBase64PdfResponse t = (GetBase64PdfResponse) it;

        DialogHelper.getInstance();
        // For example, a pdfPath of "a.pdf" gives "health_assessment_a.pdf". When saveFile returns
        // null, opening is skipped.
        File file = FileUtils.saveFile(source.this$0, "health_assessment_" + source.this$0.assessmentInfo.pdfPath, t.getResult().getContent());
        if (file != null) {
            FileUtils.openFile(source.this$0, file);
        }
    }

    public AssessmentDownloadCallback(HealthAssessmentClickListener source) {
        this.source = source;
    }
}
