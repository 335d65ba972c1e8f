/*
 * Handles an error for the ValueHolderFive screen: it reports the throwable through the shared
 * write call, hides the loading view, redraws the list from the adapter's current data, then shows
 * the generic error dialog.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class SilentErrorHandler implements ErrorCallback {
    private ValueHolderFive holder;

    @Override
    public final void onError(Throwable error) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.holder, error);
        this.holder.this$0.loadingView.setVisibility(8);
        this.holder.this$0.resultsAdapter.notifyDataSetChanged();
        AppUtils.showDialog(this.holder.this$0.getActivity(), "", this.holder.this$0.getString(R.string.common_generic_error), true);
    }

    public SilentErrorHandler(ValueHolderFive valueHolderFive) {
        this.holder = valueHolderFive;
    }
}
