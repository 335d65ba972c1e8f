/*
 * Error callback for a ChildGrowthObserver that passes the throwable on, then hides the outer
 * progress view and shows a dialog with the backend-error message.
 */
package o;

public final class ChildGrowthErrorAction implements ErrorCallback {
    private ChildGrowthObserver observer;

    public ChildGrowthErrorAction(ChildGrowthObserver childGrowthObserver) {
        this.observer = childGrowthObserver;
    }

    @Override
    public final void onError(Throwable error) {
        ChildGrowthObserver childGrowthObserver = this.observer;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(childGrowthObserver, error);
        // 8 is View.GONE, so the spinner leaves the layout.
        childGrowthObserver.outer.progressView.setVisibility(8);
        AppUtils.showDialog(childGrowthObserver.outer.getActivity(), "", childGrowthObserver.outer.getString(sg.gov.jallelin.healthhub.R.string.ph_backend_error_message), true);
    }
}
