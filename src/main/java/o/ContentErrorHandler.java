/*
 * Error callback for a fragment that hands the fragment and error to a shared handler, calls
 * DialogHelper.prepare, then shows the generic error string in a dialog over the fragment's
 * activity.
 */
package o;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

public final class ContentErrorHandler implements ErrorCallback {
    @Override
    public final void onError(Throwable throwable) {
        Fragment contentFragment = this.fragment;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(contentFragment, throwable);
        DialogHelper.prepare();
        AppUtils.showDialog(contentFragment.getActivity(), "",
                contentFragment.getString(R.string.common_generic_error), true);
    }

    /**
     * Keeps the fragment so each later onError call can read it.
     */
    public ContentErrorHandler(Fragment contentFragment) {
        this.fragment = contentFragment;
    }

    private Fragment fragment;
}
