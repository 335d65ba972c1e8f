package o;

/**
 * A failed NRIC check on VerifyChildActivity: an expired session goes to the session prompt (the
 * activity's onAuthSuccess returns to the dashboard), any other failure shows the connectivity message.
 */
public final class VerifyErrorConsumer implements io.reactivex.functions.Consumer {
    private VerifyChildActivity activity;

    public VerifyErrorConsumer(VerifyChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        AppUtils.hideProgress();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            AuthRunnerProvider.getAuthRunner().resumeActivity(this.activity, this.activity, null);
        } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.activity, error);
            AppUtils.showDialog(this.activity, "", ErrorMessages.format(null, null), true);
        }
    }
}
