/*
 * Response handler that shows a formatted result message, then sends the fragment's activity on to
 * the dashboard.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

public final class LoginLaunchAction implements ResponseHandler<ApiResult> {
    private Fragment libController;

    @Override
    public final void apply(ApiResult parallelFilterTry) {
        Analytics.trackScreen();
        FragmentActivity activity = this.libController.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        // The dialog has an empty title, and its text comes from the result's status and message.
        AppUtils.showDialog(activity, "", ErrorMessages.format(parallelFilterTry.status, parallelFilterTry.message));
        AppUtils.saveBackgroundToForeground(this.libController.getActivity(), true);
        // -1 is Activity.RESULT_OK, so whatever started this activity sees success.
        this.libController.getActivity().setResult(-1);
        // 1001 is the request code that comes back to this fragment's onActivityResult.
        this.libController.startActivityForResult(new Intent(this.libController.getActivity(), HHDashboardActivity.class), 1001);
    }

    public LoginLaunchAction(Fragment libController) {
        this.libController = libController;
    }
}
