/*
 * Handles a failed result for a fragment: hides the progress indicator, shows the formatted error
 * code and message in a dialog, then steps back from the host activity.
 */
package o;

import androidx.fragment.app.Fragment;

public final class AlertHandler implements ResponseHandler<ApiResult> {
    private Fragment hostFragment;

    @Override
    public final void apply(ApiResult actionEvent) {
        ApiResult messageEvent = actionEvent;
        Fragment fragment = this.hostFragment;

        AppUtils.hideProgress();
        String buildnMessage = ErrorMessages.format(messageEvent.code, messageEvent.message);
        AppUtils.showDialog(fragment.getActivity(), "", buildnMessage, true);

        // Runs right after showDialog is called, so the error dialog is requested before leaving
        // the screen.
        fragment.getActivity().onBackPressed();
    }

    public AlertHandler(Fragment fragment) {
        this.hostFragment = fragment;
    }
}
