package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Refused-reply handler of the blood pressure form. It shows a message built from the response,
 * marks the result as OK and opens the login screen.
 */
public final class BloodPressureLoginRequiredHandler implements ResponseHandler {
    private BloodPressureFragment MediaBrowserCompat$CustomActionResultReceiver;

    public BloodPressureLoginRequiredHandler(BloodPressureFragment fragment) {
        this.MediaBrowserCompat$CustomActionResultReceiver = fragment;
    }

    @Override // o.ResponseHandler
    public final void apply(ParallelFilterTry pft) {
        Fragment fragment = this.MediaBrowserCompat$CustomActionResultReceiver;
        ParallelFilterTry response = pft;
        AppUtils.hideProgress();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages read = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        // -1 is Activity.RESULT_OK, set before the new screen opens.
        fragment.getActivity().setResult(-1);
        // The result comes back to this fragment's onActivityResult with request code 1001. That
        // code must match there.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
    }
}
