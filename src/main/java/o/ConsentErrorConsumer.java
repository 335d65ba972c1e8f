package o;

/**
 * The consent agreement could not be sent: the failure is reported and shown in a dialog, and the
 * consent screen stays open.
 */
final class ConsentErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final ConsentActivity activity;

    ConsentErrorConsumer(ConsentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) {
        AppUtils.hideProgress();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
        AppUtils.showDialog(activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
