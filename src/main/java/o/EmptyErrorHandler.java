/*
 * Handles an error by handing the throwable and holder to the shared write call, hiding the owning
 * screen's progress overlay and showing the generic error dialog with an empty title; no list
 * adapter is refreshed.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class EmptyErrorHandler implements ErrorCallback {
    private ParentHolderOne holder;

    @Override
    public final void onError(Throwable error) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.holder, error);
        this.holder.this$0.progressOverlay.setVisibility(8);
        AppUtils.showDialog(this.holder.this$0.getActivity(), "", this.holder.this$0.getString(R.string.common_generic_error), true);
    }

    public EmptyErrorHandler(ParentHolderOne parentHolderOne) {
        this.holder = parentHolderOne;
    }
}
