package o;

public final class ActivityHelperErrorAction implements ErrorCallback {
    private ActivityHelperTask task;

    public ActivityHelperErrorAction(ActivityHelperTask activityHelperTask) {
        this.task = activityHelperTask;
    }

    @Override
    public final void onError(Throwable error) {
        ActivityHelperTask activityHelperTask = this.task;
        // The error is reported first; then the progress view is hidden and the generic backend
        // error is shown with an empty title.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activityHelperTask, error);
        activityHelperTask.this$0.progressView.setVisibility(8);
        Dialogs.showMessage(activityHelperTask.this$0.getScreenContext(), "", activityHelperTask.this$0.resolveString(sg.gov.jallelin.healthhub.R.string.ph_backend_error_message), true);
    }
}
