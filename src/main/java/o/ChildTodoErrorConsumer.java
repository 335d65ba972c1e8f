package o;

/**
 * A failed to-do request on ChildDetailsActivity: logged, and counted as done so the search can
 * still complete.
 */
public final class ChildTodoErrorConsumer implements io.reactivex.functions.Consumer {
    private ChildDetailsActivity activity;

    public ChildTodoErrorConsumer(ChildDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.activity, (Throwable) obj);
        this.activity.completedCount++;
        this.activity.checkSearchDone();
    }
}
