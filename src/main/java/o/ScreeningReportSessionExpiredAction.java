package o;


public final class ScreeningReportSessionExpiredAction implements SingleUnsubscribeOn {
    private ScreeningDetailsActivity.ReportDownloadClickListener RemoteActionCompatParcelizer;

    public ScreeningReportSessionExpiredAction(ScreeningDetailsActivity.ReportDownloadClickListener listener) {
        this.RemoteActionCompatParcelizer = listener;
    }

    @Override
    public final void run() {
        ScreeningDetailsActivity.ReportDownloadClickListener listener = this.RemoteActionCompatParcelizer;
        DialogHelper.dismissProgress();
        AuthRunner handler = AuthRunnerProvider.getAuthRunner();
        ScreeningDetailsActivity observableLastMaybe$LastObserver = listener.this$0;
        // The activity reached through listener.this$0 is passed as both of the first two
        // arguments, with null as the third, as in the HtmlPageActivity and SharedResultsListActivity
        // variants.
        handler.launchActivity(observableLastMaybe$LastObserver, observableLastMaybe$LastObserver, null);
    }
}
