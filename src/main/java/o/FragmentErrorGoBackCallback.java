/*
 * Handles a stream error by showing the generic error string in a dialog. It then leaves the
 * screen through the activity's back press and forwards the throwable.
 */
package o;

import androidx.fragment.app.Fragment;
import sg.gov.jallelin.healthhub.R;

public final class FragmentErrorGoBackCallback implements ErrorCallback {
    private Fragment supplier;

    @Override
    public final void onError(Throwable throwable) {
        Fragment fragment = this.supplier;
        DialogUtils.read();
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.common_generic_error), true);
        // The back press comes before the throwable is forwarded to the shared
        // WindowBoundaryMainSubscriber handler.
        fragment.getActivity().onBackPressed();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, throwable);
    }

    public FragmentErrorGoBackCallback(Fragment supplier) {
        this.supplier = supplier;
    }
}
