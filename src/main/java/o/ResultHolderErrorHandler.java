/*
 * On failure, passes the holder and the Throwable to a shared write call, hides the fragment's
 * progress bar and shows the generic error string in a dialog.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class ResultHolderErrorHandler implements ErrorListener {
    private ScreenFragmentHolder holder;

    public ResultHolderErrorHandler(ScreenFragmentHolder resultHolder) {
        this.holder = resultHolder;
    }

    @Override
    public final void onError(Throwable th) {
        ScreenFragmentHolder resultHolder = this.holder;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(resultHolder, th);
        // 8 is View.GONE, so the hidden bar also stops taking layout space.
        resultHolder.fragment.progressBar.setVisibility(8);
        AppUtils.showDialog(resultHolder.fragment.getActivity(), "", resultHolder.fragment.getString(R.string.common_generic_error), true);
    }
}
