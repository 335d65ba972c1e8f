/*
 * Error callback for a screen fragment that forwards the fragment and error to a shared handler,
 * calls DialogHelper.prepare, then shows the generic error string in a dialog over the fragment's
 * activity.
 */
package o;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

public final class ScreenErrorHandler implements ErrorCallback {
    @Override
    public final void onError(Throwable throwable) {
        Fragment screenFragment = this.screen;

        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(screenFragment, throwable);
        DialogHelper.prepare();
        AppUtils.showDialog(screenFragment.getActivity(), "",
                screenFragment.getString(R.string.common_generic_error), true);
    }

    /**
     * The fragment is kept for every later onError call.
     */
    public ScreenErrorHandler(Fragment screenFragment) {
        this.screen = screenFragment;
    }

    private Fragment screen;
}
