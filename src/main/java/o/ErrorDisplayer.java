/*
 * Handles a message response by showing its formatted status and message in a dialog on the
 * activity, then hiding the activity's progress view.
 */
package o;

import app.BaseActivity;

public final class ErrorDisplayer
implements ResponseHandler<ApiResponse> {
    private BaseActivity activity;

    public ErrorDisplayer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(ApiResponse response) {
        BaseActivity activity = this.activity;
        // The cast throws ClassCastException if the response is not a MessageResponse.
        MessageResponse result = (MessageResponse)response;
        ResponseMessages messages = ResponseMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ResponseMessages.format(result.status, result.message), true);
        // 8 is View.GONE.
        activity.progressView.setVisibility(8);
    }
}
