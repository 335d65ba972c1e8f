/*
 * Reacts to a failed response. It dismisses an optional dialog, shows the formatted error code and
 * message, marks the activity with saveBackgroundToForeground, and opens the login activity,
 * waiting on the fragment for its result.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentDialogAlertLoginHandler implements ResponseHandler {
    private Dialog dialog;
    private Fragment fragment;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        Fragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        // The cast requires the response to be an ApiResponse, whose code and message fields
        // supply the error text.
        ParallelFilterTry result = (ApiResponse) parallelFilterTry;
        if (dialog != null) {
            dialog.dismiss();
        }
        // getActivity() is called at each step and is used as non-null, so the fragment must still
        // be attached when this runs.
        FragmentActivity host = fragment.getActivity();
        ErrorMessages instance = ErrorMessages.INSTANCE;
        AppUtils.showDialog(host, "", ErrorMessages.format(result.code, result.message));
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        Intent intent = new Intent(fragment.getActivity(), SingpassLoginActivity.class);
        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing login screen is brought
        // forward instead of recreated. setFlags replaces any earlier flags.
        intent.setFlags(131072);
        // Request code 1001 must match the value checked in the fragment's onActivityResult.
        fragment.startActivityForResult(intent, 1001);
    }

    public FragmentDialogAlertLoginHandler(Fragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
