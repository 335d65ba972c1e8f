package o;

import io.reactivex.functions.Consumer;

public final class ScreeningReportErrorConsumer implements Consumer {
    private ScreeningDetailsActivity.ReportDownloadClickListener RemoteActionCompatParcelizer;

    public ScreeningReportErrorConsumer(ScreeningDetailsActivity.ReportDownloadClickListener listener) {
        this.RemoteActionCompatParcelizer = listener;
    }

    @Override
    public final void accept(Object obj) {
        ScreeningDetailsActivity.ReportDownloadClickListener listener = this.RemoteActionCompatParcelizer;
        Throwable th = (Throwable) obj;
        SingleUnsubscribeOn sessionExpiredAction = new ScreeningReportSessionExpiredAction(listener);
        ErrorCallback networkErrorCallback = new ScreeningReportNetworkErrorCallback(listener);
        // Errors that read.write accepts go to ScreeningReportSessionExpiredAction with no alert. All others
        // reach ScreeningReportNetworkErrorCallback, which alerts and forwards the Throwable. Both handlers are
        // created on every call.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            sessionExpiredAction.run();
        } else {
            networkErrorCallback.onError(th);
        }
    }
}
