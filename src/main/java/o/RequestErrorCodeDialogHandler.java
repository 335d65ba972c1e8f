/*
 * Handles an error response for a RequestFragment: it hides progress, then shows the formatted
 * error code and message in a dialog on the fragment's activity.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class RequestErrorCodeDialogHandler implements ResponseHandler {
    private RequestFragment fragment;

    public RequestErrorCodeDialogHandler(RequestFragment requestFragment) {
        this.fragment = requestFragment;
    }

    @Override
    public final void apply(ParallelFilterTry msg) {
        Analytics.hideProgress();
        // getActivity() returns null when the fragment is not attached to an activity.
        FragmentActivity owner = this.fragment.getActivity();
        AppUtils.showDialog(owner, "", ErrorMessages.format(msg.code, msg.message), true);
    }
}
