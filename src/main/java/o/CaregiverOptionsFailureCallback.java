/*
 * Handles a failed caregiver options response. It shows the formatted code and message, calls
 * saveBackgroundToForeground, and sets the activity result to OK. Then it sends the user to
 * SingpassLoginActivity.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class CaregiverOptionsFailureCallback implements ResponseHandler {
    private Fragment supplier;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        Fragment fragment = this.supplier;
        ParallelFilterTry response = parallelFilterTry;
        DialogUtils.read();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        fragment.getActivity().setResult(-1);
        // Because the fragment starts the activity, the result comes back to this fragment's
        // onActivityResult with request code 1001.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
    }

    public CaregiverOptionsFailureCallback(Fragment supplier) {
        this.supplier = supplier;
    }
}
