/*
 * Success handler for the report download. It dismisses progress, then writes the response content
 * through FileUtils.saveFile under a name built from the screening's record id, and opens the file
 * when one comes back.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;
import java.io.File;


public final class ScreeningReportSaveHandler implements ResponseHandler {
    private ScreeningDetailsActivity.ReportDownloadClickListener RemoteActionCompatParcelizer;

    public ScreeningReportSaveHandler(ScreeningDetailsActivity.ReportDownloadClickListener listener) {
        this.RemoteActionCompatParcelizer = listener;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ScreeningDetailsActivity.ReportDownloadClickListener listener = this.RemoteActionCompatParcelizer;
        GetBase64PdfResponse parallelFromPublisher$ParallelDispatcher$RailSubscription = (GetBase64PdfResponse) parallelFilterTry;
        DialogHelper.dismissProgress();
        // The name is "screening_" followed by the record id, so a record id of 42 gives
        // "screening_42".
        File file = FileUtils.saveFile(listener.this$0, new StringBuilder("screening_").append(listener.this$0.screening.getRecordId()).toString(), parallelFromPublisher$ParallelDispatcher$RailSubscription.getResult().getContent());
        // A null file skips the open step, with no alert shown.
        if (file != null) {
            FileUtils.openFile(listener.this$0, file);
        }
    }
}
