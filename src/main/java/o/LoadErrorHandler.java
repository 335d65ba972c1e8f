/*
 * Handles a failed load for a screen fragment. It passes the holder and the error to a shared
 * writer, hides the fragment's progress bar, and then shows the generic error string in a dialog
 * on the fragment's activity.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class LoadErrorHandler implements ErrorCallback {
    private ScreenFragmentHolder holder;
    public LoadErrorHandler(
            ScreenFragmentHolder holder) {
        super();
        this.holder = holder;
    }
    @Override
    public final void onError(Throwable error) {
        ScreenFragmentHolder fragmentHolder = this.holder;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragmentHolder, error);
        fragmentHolder.fragment.progressBar.setVisibility(8);
        AppUtils.showDialog(fragmentHolder.fragment.getActivity(), "", fragmentHolder.fragment.getString(R.string.common_generic_error), true);
    }
}
