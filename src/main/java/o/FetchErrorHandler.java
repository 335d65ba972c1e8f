/*
 * Handles a failed fetch response for a fragment. It hides the progress dialog, then shows the
 * error in a dialog on the fragment's activity.
 */
package o;

import androidx.fragment.app.Fragment;

import android.text.Html;
import android.text.TextUtils;

public final class FetchErrorHandler implements ResponseHandler<ApiResponse> {
    private Fragment owner;

    public FetchErrorHandler(Fragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void apply(ApiResponse response) {
        ApiResponse fetchResponse = (ApiResponse) response;
        DialogHelper.hideProgress();
        // The default path uses ErrorMessages.format. Only code IREM0001 (in any case) with a
        // non-empty message takes the HTML branch; for example, code "irem0001" with message
        // "<b>x</b>" shows "x".
        if (TextUtils.isEmpty(fetchResponse.code) || !fetchResponse.code.equalsIgnoreCase("IREM0001") || TextUtils.isEmpty(fetchResponse.message)) {
            AppUtils.showDialog(this.owner.getActivity(), "", ErrorMessages.format(fetchResponse.code, fetchResponse.message), true);
        } else {
            // This error code comes with an HTML message, shown as plain text
            AppUtils.showDialog(this.owner.getActivity(), "", Html.fromHtml(fetchResponse.message).toString(), true);
        }
    }
}
