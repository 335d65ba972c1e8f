package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;

public final class ClickResultConsumer implements io.reactivex.functions.Consumer {
    private ScreeningDetailsActivity.ReportDownloadClickListener listener;

    @Override
    public final void accept(Object object) {
        ScreeningDetailsActivity.ReportDownloadClickListener listener = this.listener;
        // Every accepted object must be the report download's GetBase64PdfResponse. Each call builds fresh success, error and
        // complete handlers.
        ResponseHandler.INSTANCE.handle((GetBase64PdfResponse) object, new ScreeningFileSaver(listener), new ScreeningReportFailureCallback(listener), new ScreeningReportWarningCallback(listener));
    }

    public ClickResultConsumer(ScreeningDetailsActivity.ReportDownloadClickListener activityClickListener) {
        this.listener = activityClickListener;
    }
}
