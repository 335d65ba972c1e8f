package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;
import io.reactivex.functions.Consumer;

public final class ScreeningReportDownloadConsumer implements Consumer {
    private ScreeningDetailsActivity.ReportDownloadClickListener write;

    public ScreeningReportDownloadConsumer(ScreeningDetailsActivity.ReportDownloadClickListener listener) {
        this.write = listener;
    }

    @Override
    public final void accept(Object obj) {
        // Same dispatch order as SharedResultsResponseConsumer: file saver, then success-and-navigate, then
        // alert-only, all built on the one listener.
        ResponseHandler.INSTANCE.handle((GetBase64PdfResponse) obj, new ScreeningReportSaveHandler(this.write), new ScreeningReportFailureCallback(this.write), new ScreeningReportWarningCallback(this.write));
    }
}
