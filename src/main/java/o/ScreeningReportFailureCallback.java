/*
 * Response handler for a PDF report download. It dismisses progress and shows the text built from
 * the response code and message on the ScreeningDetailsActivity behind the listener. It then flags
 * that activity, sets its result and starts the login screen.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;
import android.content.Intent;


public final class ScreeningReportFailureCallback implements ResponseHandler {
    private ScreeningDetailsActivity.ReportDownloadClickListener MediaBrowserCompat$CustomActionResultReceiver;

    public ScreeningReportFailureCallback(ScreeningDetailsActivity.ReportDownloadClickListener listener) {
        this.MediaBrowserCompat$CustomActionResultReceiver = listener;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ScreeningDetailsActivity.ReportDownloadClickListener listener = this.MediaBrowserCompat$CustomActionResultReceiver;
        // A result that is not a GetBase64PdfResponse throws ClassCastException here, before
        // progress is dismissed.
        GetBase64PdfResponse parallelFromPublisher$ParallelDispatcher$RailSubscription = (GetBase64PdfResponse) parallelFilterTry;
        DialogHelper.dismissProgress();
        // All UI calls go through listener.this$0, the ScreeningDetailsActivity,
        // not through the listener itself.
        AppUtils.showDialog(listener.this$0, "", ErrorMessages.format(parallelFromPublisher$ParallelDispatcher$RailSubscription.code, parallelFromPublisher$ParallelDispatcher$RailSubscription.message));
        DialogHelper.setActivityFlag(listener.this$0, true);
        // -1 is Activity.RESULT_OK. The login screen's result comes back under request code 1001,
        // as in HtmlPageFailureCallback.
        listener.this$0.setResult(-1);
        listener.this$0.startActivityForResult(new Intent(listener.this$0, SingpassLoginActivity.class), 1001);
    }
}
