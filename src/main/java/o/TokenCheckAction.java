/*
 * Response handler that shows the result message only when an access token is stored, then always
 * sends the fragment's activity to the dashboard.
 */
package o;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.text.TextUtils;

public final class TokenCheckAction implements ResponseHandler<ApiResult> {
    private Fragment libController;

    @Override
    public final void apply(ApiResult parallelFilterTry) {
        ParallelFilterTry behaviorRelay = parallelFilterTry;
        Analytics.trackScreen();
        // The shared TokenStore is created on first use, so the lookup below never meets a null
        // store.
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        String accessToken = TokenStore.instance.values.get("ACCESS_TOKEN");
        // A missing token is treated as an empty string. The dialog is then skipped, but the
        // navigation steps below still run.
        if (!TextUtils.isEmpty(accessToken == null ? "" : accessToken)) {
            FragmentActivity activity = this.libController.getActivity();
            ErrorMessages formatter = ErrorMessages.INSTANCE;
            // The dialog has an empty title, and its text comes from the result's status and
            // message.
            AppUtils.showDialog(activity, "", ErrorMessages.format(behaviorRelay.status, behaviorRelay.message));
        }
        AppUtils.saveBackgroundToForeground(this.libController.getActivity(), true);
        // -1 is Activity.RESULT_OK.
        this.libController.getActivity().setResult(-1);
        // 1001 is the request code that comes back to this fragment's onActivityResult.
        this.libController.startActivityForResult(new Intent(this.libController.getActivity(), HHDashboardActivity.class), 1001);
    }

    public TokenCheckAction(Fragment libController) {
        this.libController = libController;
    }
}
