/*
 * A response handler bound to a Fragment that turns an ApiResult into a user-visible dialog. It
 * hides the progress indicator first, then shows the result's code and message, formatted by
 * ErrorMessages, in a dialog on the fragment's host activity.
 */
package app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import o.ApiResult;
import o.ErrorMessages;
import o.ResponseHandler;

public final class FragmentHandler implements ResponseHandler<ApiResult> {
    private Fragment param;

    @Override
    final public void apply(ApiResult displayMessage) {
        final Fragment fragment = this.param;
        final ApiResult message = displayMessage;
        // Loading is hidden before the formatted code and message are shown.
        o.AppUtils.hideProgress();
        final FragmentActivity host = fragment.getActivity();
        final ErrorMessages formatter = ErrorMessages.INSTANCE;
        // getActivity() returns null once the fragment is detached from its activity, and that
        // null host is passed on as is.
        o.AppUtils.showDialog(host, "", ErrorMessages.format(message.code, message.message), true);
    }

    public FragmentHandler(final Fragment fragment) {
        this.param = fragment;
    }
}
