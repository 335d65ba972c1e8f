/*
 * Turns an API result into a message stored for the login screen, marks that message as pending
 * and opens the login activity for a result. The host activity given at construction is used both
 * to store the message and to start the activity.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher implements ResponseHandler<ApiResult> {
    private FragmentActivity source;

    public ActivityLauncher(FragmentActivity hostActivity) {
        this.source = hostActivity;
    }

    /**
     * The result's code and message make the text kept for the login screen.
     */
    @Override
    public final void apply(ApiResult result) {
        ApiResult messageResult = (ApiResult) result;
        Activity activity = this.source;
        AppSession.getInstance();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        String message = ErrorMessages.format(messageResult.code, messageResult.message);
        // The message is saved and the pending flag set before the activity starts, so both are in
        // place when the launch happens.
        AppSession.saveMessage(activity, "", message);
        AppSession.setPending(activity, true);
        Intent intent = new Intent(activity, SingpassLoginActivity.class);
        intent.setFlags(131072);
        activity.startActivityForResult(intent, 1002);
    }
}
