package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;


public final class ScreeningReportWarningCallback implements ResponseHandler {
    private ScreeningDetailsActivity.ReportDownloadClickListener RemoteActionCompatParcelizer;

    public ScreeningReportWarningCallback(ScreeningDetailsActivity.ReportDownloadClickListener listener) {
        this.RemoteActionCompatParcelizer = listener;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ScreeningDetailsActivity.ReportDownloadClickListener listener = this.RemoteActionCompatParcelizer;
        GetBase64PdfResponse parallelFromPublisher$ParallelDispatcher$RailSubscription = (GetBase64PdfResponse) parallelFilterTry;
        DialogHelper.dismissProgress();
        // Alert-only outcome: the text built from the response fields is shown, the screen stays
        // open and no result is set. ScreeningReportFailureCallback, by contrast, also navigates.
        AppUtils.showDialog(listener.this$0, "", ErrorMessages.format(parallelFromPublisher$ParallelDispatcher$RailSubscription.code, parallelFromPublisher$ParallelDispatcher$RailSubscription.message), true);
    }
}
