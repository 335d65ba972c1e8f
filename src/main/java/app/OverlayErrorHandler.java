/*
 * Error callback that logs the throwable through the write call, hides the owner's overlay view,
 * and shows the generic error message in a dialog.
 */
package app;

import o.ErrorCallback;
import sg.gov.jallelin.healthhub.R;

public final class OverlayErrorHandler implements ErrorCallback {
    private ParentHolder parentHolder;

    @Override
    public final void onError(Throwable th) {
        ParentHolder parentHolder = this.parentHolder;
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(parentHolder, th);
        // 8 is View.GONE, so the overlay takes no space.
        parentHolder.owner.overlayView.setVisibility(8);
        o.AppUtils.showDialog(parentHolder.owner.getActivity(), "", parentHolder.owner.getString(R.string.common_generic_error), true);
    }

    public OverlayErrorHandler(ParentHolder parentHolder) {
        this.parentHolder = parentHolder;
    }
}
