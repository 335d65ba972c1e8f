package o;

import androidx.fragment.app.Fragment;
import sg.gov.jallelin.healthhub.R;

public final class CaregiverListErrorCallback implements ErrorCallback {
    private CaregiverListFragment replay;

    @Override
    public final void onError(Throwable throwable) {
        Fragment fragment = this.replay;
        // The error is passed on before the dialog appears, the reverse of
        // FragmentErrorGoBackCallback. No back press follows.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, throwable);
        DialogUtils.read();
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.common_generic_error), true);
    }

    public CaregiverListErrorCallback(CaregiverListFragment observableReplay) {
        this.replay = observableReplay;
    }
}
