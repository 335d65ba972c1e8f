/*
 * Handles a failed call for a ChildGrowthObserver: the error is passed on, the progress view is
 * hidden and a backend-error dialog is shown.
 */
package o;

public final class ActivityHelperErrorAction implements ErrorCallback {
    private ChildGrowthObserver task;

    public ActivityHelperErrorAction(ChildGrowthObserver activityHelperTask) {
        this.task = activityHelperTask;
    }

    @Override
    public final void onError(Throwable error) {
        ChildGrowthObserver activityHelperTask = this.task;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activityHelperTask, error);
        // 8 is View.GONE, so the spinner is hidden before the dialog appears.
        activityHelperTask.outer.progressView.setVisibility(8);
        AppUtils.showDialog(activityHelperTask.outer.getActivity(), "", activityHelperTask.outer.getString(sg.gov.jallelin.healthhub.R.string.ph_backend_error_message), true);
    }
}
