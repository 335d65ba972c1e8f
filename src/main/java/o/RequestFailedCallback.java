/*
 * Failure callback bound to an Activity. It passes the response's status and message fields to
 * ErrorMessages.format and shows the result in a dialog with an empty title.
 */
package o;

import android.app.Activity;

/**
 * Shows the response's formatted status and message.
 */
public final class RequestFailedCallback implements ResponseHandler<ApiResponse> {
    private Activity activity;

    @Override
    public final void apply(ApiResponse it) {
        Activity activity = this.activity;
        // No cast is needed, so this callback works for any ApiResponse subtype.
        ApiResponse receiverHandler = it;

        DialogHelper.getInstance();
        ErrorMessages messages = ErrorMessages.INSTANCE;

        AppUtils.showDialog(activity, "", ErrorMessages.format(receiverHandler.status, receiverHandler.message), true);
    }

    public RequestFailedCallback(Activity activity) {
        this.activity = activity;
    }
}
