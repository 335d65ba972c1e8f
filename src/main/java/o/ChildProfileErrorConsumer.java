package o;

/**
 * A failed opt-out check on ChildDetailsActivity: an expired session goes to the session prompt
 * (the activity's onAuthSuccess leads back to the dashboard); any other failure is logged and the
 * record categories are still loaded.
 */
public final class ChildProfileErrorConsumer implements io.reactivex.functions.Consumer {
    private ChildDetailsActivity activity;

    public ChildProfileErrorConsumer(ChildDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            this.activity.loadingLayout.setVisibility(android.view.View.GONE);
            AuthRunnerProvider.getAuthRunner().resumeActivity(this.activity, this.activity, null);
        } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.activity, error);
            this.activity.loadAllCategories();
        }
    }
}
