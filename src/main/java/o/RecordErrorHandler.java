package o;

/**
 * A failed record category on MedicationsActivity: an expired session goes to the session prompt
 * (onAuthSuccess reloads), any other failure is logged. Either way the category counts as
 * loaded, so the search can end.
 */
public final class RecordErrorHandler implements io.reactivex.functions.Consumer {
    private MedicationsActivity activity;

    public RecordErrorHandler(MedicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        onRecordError(this.activity, (Throwable) obj);
    }

    static void onRecordError(MedicationsActivity activity, Throwable error) {
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            AuthRunnerProvider.getAuthRunner().resumeActivity(activity, activity, null);
        } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
        }
        activity.onLoadComplete();
    }
}
