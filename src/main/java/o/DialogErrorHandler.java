package o;

import app.BaseFragment;
import androidx.fragment.app.Fragment;

public final class DialogErrorHandler implements ErrorCallback {
    private BaseFragment mFragment;

    @Override
    public final void onError(final Throwable error) {
        final Fragment mFragment = this.mFragment;
        // Reports first, then dismisses any progress dialog before showing service_unresponsive
        // under an empty title.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(mFragment, error);
        DialogUtils.dismissProgress();

        AppUtils.showDialog(mFragment.getActivity(), "",
                mFragment.getString(sg.gov.jallelin.healthhub.R.string.service_unresponsive), true);
    }

    public DialogErrorHandler(final BaseFragment mFragment) {
        this.mFragment = mFragment;
    }
}
