/*
 * Handles an API response for a fragment by hiding progress, showing a dialog whose text is
 * formatted from the response code and message, then launching SingpassLoginActivity from the
 * fragment for a result.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class StartActivityAction implements ResponseHandler<ApiResponse> {
    private Fragment fragment;

    public StartActivityAction(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(ApiResponse actionItem) {
        Fragment it = this.fragment;
        ApiResponse action = actionItem;
        AppUtils.hideProgress();
        FragmentActivity activity = it.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        String tally = ErrorMessages.format(action.code, action.message);
        AppUtils.showDialog(activity, "", tally);
        AppUtils.saveBackgroundToForeground(it.getActivity(), true);
        Intent intent = new Intent(it.getActivity(), SingpassLoginActivity.class);
        intent.setFlags(131072);
        // The launched activity's result returns to this fragment's onActivityResult with request
        // code 1002.
        it.startActivityForResult(intent, 1002);
    }
}
