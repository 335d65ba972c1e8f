/*
 * Handles a failed response for a fragment by showing its formatted code and message in a dialog
 * with an empty title. It then calls saveBackgroundToForeground, sets the host activity's result
 * and starts SingpassLoginActivity for a result.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class CaregiverAccessFailureCallback implements ResponseHandler {
    private Fragment supplier;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        Fragment fragment = this.supplier;
        DialogUtils.read();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(parallelFilterTry.code, parallelFilterTry.message));
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        // -1 is Activity.RESULT_OK. It is set on the host activity before the login screen is
        // launched.
        fragment.getActivity().setResult(-1);
        // Uses the same request code 1001 as CaregiverOptionsFailureCallback, so
        // the two launches cannot be told apart by code.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
    }

    public CaregiverAccessFailureCallback(Fragment supplier) {
        this.supplier = supplier;
    }
}
