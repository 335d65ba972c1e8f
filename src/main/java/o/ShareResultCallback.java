/*
 * Handles the finished share response: hides progress, shows the response code and message as
 * formatted error text, flags the background-to-foreground state, marks the activity result OK and
 * opens the sign-in activity for a result.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import app.BaseFragment;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ShareResultCallback implements ResponseHandler<BaseResponse> {

    private BaseFragment fragment;

    public ShareResultCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(final BaseResponse event) {
        Fragment localFragment = fragment;
        BaseResponse fileEvent = (BaseResponse) event;

        AppUtils.hideProgress();

        // The fragment must still be attached, since getActivity is used for the dialog and again
        // below.
        FragmentActivity context = localFragment.getActivity();
        ErrorMessages encoder = ErrorMessages.INSTANCE;

        AppUtils.showDialog(context, "",
                ErrorMessages.format(fileEvent.code, fileEvent.message));
        // The background-to-foreground flag is set before the sign-in screen opens.
        AppUtils.saveBackgroundToForeground(localFragment.getActivity(), true);

        localFragment.getActivity().setResult(Activity.RESULT_OK);
        Intent displayIntent = new Intent(localFragment.getActivity(), SingpassLoginActivity.class);
        // Request code 1001 is the value this fragment's onActivityResult receives once the
        // sign-in activity finishes.
        localFragment.startActivityForResult(displayIntent, 1001);
    }

}
