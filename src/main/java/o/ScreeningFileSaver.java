/*
 * Handles a downloaded screening report. The response is cast to a PDF-content response and the
 * progress indicator is hidden. The content is then saved as "screening_" plus the record id
 * through the owning activity, and the file is opened.
 */
package o;

import java.io.File;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;

public final class ScreeningFileSaver implements ResponseHandler<ApiResponse> {
    private ScreeningDetailsActivity.ReportDownloadClickListener owner;

    public ScreeningFileSaver(ScreeningDetailsActivity.ReportDownloadClickListener activityClickListener) {
        this.owner = activityClickListener;
    }

    @Override
    public final void apply(ApiResponse obj) {
        ScreeningDetailsActivity.ReportDownloadClickListener activityClickListener = this.owner;
        GetBase64PdfResponse rail = (GetBase64PdfResponse) obj;
        AppUtils.hideProgress();
        File savedFile = FileUtils.saveFile(activityClickListener.this$0, "screening_" + activityClickListener.this$0.screening.getRecordId(), rail.getResult().getContent());
        // A null result from saveFile skips opening.
        if (savedFile != null) {
            FileUtils.openFile(activityClickListener.this$0, savedFile);
        }
    }

}
