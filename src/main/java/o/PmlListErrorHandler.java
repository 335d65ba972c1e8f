/*
 * Error callback for PmlLatestFragment that passes the fragment and error to write.write. It then
 * shows the generic error string in a dialog with an empty title over the fragment's activity.
 */
package o;

import app.PmlLatestFragment;

import androidx.fragment.app.Fragment;
import sg.gov.jallelin.healthhub.R;

public final class PmlListErrorHandler implements ErrorCallback {
    private PmlLatestFragment fragment;

    @Override
    public final void onError(Throwable error) {
        Fragment pmlListFragment = this.fragment;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(pmlListFragment, error);
        DialogUtils.getInstance();
        // getString and getActivity need the fragment to still be attached when the error arrives.
        AppUtils.showDialog(pmlListFragment.getActivity(), "", pmlListFragment.getString(R.string.common_generic_error), true);
    }

    public PmlListErrorHandler(PmlLatestFragment fragment) {
        this.fragment = fragment;
    }
}
