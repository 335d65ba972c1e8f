/*
 * Hides the progress indicator, shows the formatted code and message, sets the activity's
 * background-to-foreground flag and starts the login activity for a result.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class EncodedStarterTwo implements ResponseHandler<ApiResponse> {

    private Fragment owner;

    public EncodedStarterTwo(Fragment refreshFragment) {
        this.owner = refreshFragment;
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
        // Request code 1002 keeps this launch apart from the twin handler's 1001 in the fragment's
        // result callback.
        fragment.startActivityForResult(intent, 1002);
    }

}
