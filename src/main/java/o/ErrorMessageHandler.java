/*
 * Handles an error for the screen held as val$IconCompatParcelizer: the progress overlay is hidden
 * before the throwable is passed to the shared write call, and the generic error dialog follows
 * with an empty title.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class ErrorMessageHandler implements ErrorCallback {
    private ParentHolderTwo holder;

    @Override
    public final void onError(Throwable error) {
        this.holder.val$IconCompatParcelizer.progressOverlay.setVisibility(8);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.holder, error);
        AppUtils.showDialog(this.holder.val$IconCompatParcelizer.getActivity(), "", this.holder.val$IconCompatParcelizer.getString(R.string.common_generic_error), true);
    }

    public ErrorMessageHandler(ParentHolderTwo parentHolderTwo) {
        this.holder = parentHolderTwo;
    }
}
