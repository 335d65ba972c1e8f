package o;

import android.app.Activity;

public final class ReplyMessageAlertCallback implements ResponseHandler {
    private Activity disposable;

    public ReplyMessageAlertCallback(Activity disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        Activity disposable = this.disposable;
        ApiResponse response = (ApiResponse) result;
        GeneralUtils.read();
        // The shown text is built from the response's code and message. The result must be a
        // ApiResponse, or the cast throws.
        AppUtils.showDialog(disposable, "", ErrorMessages.format(response.code, response.message), true);
    }
}
