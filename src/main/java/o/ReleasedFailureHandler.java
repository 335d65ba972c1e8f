/*
 * Handles an API result for an ended session. It always hides progress; only while the fragment is
 * attached does it show a session-expired dialog, mark the session expired and start the Singpass
 * login activity for a result.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import app.BaseFragment;

import android.content.Intent;

public final class ReleasedFailureHandler implements ResponseHandler<ApiResult> {
    @Override
    public final void apply(ApiResult event) {
        BaseFragment baseFragment = this.baseFragment;
        AppUtils.hideProgress();
        // A detached fragment has no activity, and requireActivity would throw, so nothing more is
        // done.
        if (!baseFragment.isAdded()) {
            return;
        }
        FragmentActivity activity = baseFragment.getActivity();
        baseFragment.requireActivity();
        AppUtils.showDialog(activity, "", "Session expired! Please login again.");
        AppUtils.setSessionExpired(baseFragment.requireActivity(), true);
        // The login result comes back to this fragment under request code 1003.
        baseFragment.startActivityForResult(new Intent(baseFragment.requireActivity(), SingpassLoginActivity.class), 1003);
    }

    public ReleasedFailureHandler(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    private BaseFragment baseFragment;
}
