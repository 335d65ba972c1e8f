/*
 * Shows an API reply's code and message, formatted by ErrorMessages, in a dialog on the held
 * activity; the result must be an ApiResponse or the cast throws.
 */
package o;

import android.app.Activity;

public final class ActivityReplyCodeAlertHandler implements ResponseHandler {
    private Activity lift;

    public ActivityReplyCodeAlertHandler(Activity lift) {
        this.lift = lift;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        Activity lift = this.lift;
        ApiResponse response = (ApiResponse) result;
        GeneralUtils.read();
        AppUtils.showDialog(lift, "", ErrorMessages.format(response.code, response.message), true);
    }
}
