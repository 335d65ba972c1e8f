/*
 * Reacts to an API reply by showing its formatted code and message, then marks the activity's
 * result as OK and opens the login activity for a result.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public final class ActivityReplyAlertLoginHandler implements ResponseHandler {
    private Activity lift;

    public ActivityReplyAlertLoginHandler(Activity lift) {
        this.lift = lift;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        Activity activity = this.lift;
        ApiResponse response = (ApiResponse) result;
        GeneralUtils.read();
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(activity, true);
        activity.setResult(-1);
        // The login outcome comes back through onActivityResult under request code 1001.
        activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
    }
}
