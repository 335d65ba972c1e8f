/*
 * Hides the progress indicator, shows the formatted code and message, sets the activity's
 * background-to-foreground flag and starts the login activity for a result.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class EncodedStarterOne implements ResponseHandler<ApiResponse> {

    private Fragment owner;

    public EncodedStarterOne(Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void apply(ApiResponse response) {
        Fragment fragment = this.owner;
        DialogUtils.hideProgress();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        Intent intent = new Intent(fragment.getActivity(), SingpassLoginActivity.class);
        // Request code 1001 tells the fragment's result callback which handler launched login; the
        // twin handler uses 1002.
        fragment.startActivityForResult(intent, 1001);
    }

}
