/*
 * Handles a records response for the personal health fragment. It shows the server code and
 * message in a dialog, calls saveBackgroundToForeground with true, sets an OK result on the host
 * activity and starts the sign-in activity for a result.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

public final class RecordSavedHandler implements ResponseHandler<ApiResponse> {
    private PersonalHealthFragment activity;

    @Override
    public final void apply(ApiResponse pft) {
        PersonalHealthFragment host = this.activity;
        ParallelFilterTry response = (RecordsResponse) pft;
        FragmentActivity hostActivity = host.getActivity();
        ErrorMessages singleZipIterable = ErrorMessages.INSTANCE;
        AppUtils.showDialog(hostActivity, "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(host.getActivity(), true);
        // -1 is Activity.RESULT_OK.
        host.getActivity().setResult(-1);
        Intent intent = new Intent(host.getActivity(), SingpassLoginActivity.class);
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, bringing an existing sign-in screen forward
        // instead of stacking another.
        intent.setFlags(131072);
        // Request code 1001 lets the fragment's onActivityResult tell this sign-in return apart
        // from other results.
        host.startActivityForResult(intent, 1001);
        // Counted as a finished load step, as the vitals handler and reauth action also do.
        host.loadedCount++;
    }

    public RecordSavedHandler(PersonalHealthFragment baseActivity) {
        this.activity = baseActivity;
    }
}
