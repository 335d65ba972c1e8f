/*
 * On a response, shows its formatted code and message in a dialog, calls
 * saveBackgroundToForeground with true, sets a success result and starts the login activity for a
 * result.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import o.ResponseHandler;
import o.ApiResult;
import o.ErrorMessages;
import android.app.Activity;
import android.content.Intent;

public final class CredentialsSavedCallback implements ResponseHandler<ApiResult> {
    private FragmentActivity activity;

    @Override
    public final void apply(ApiResult response) {
        Activity activity = this.activity;
        ApiResult result = response;
        o.TokenStore.getInstance();
        ErrorMessages joiner = ErrorMessages.INSTANCE;
        // The joined code and message are shown before the result is set.
        o.AppUtils.showDialog(activity, "", ErrorMessages.format(result.code, result.message));
        o.AppUtils.saveBackgroundToForeground(activity, true);
        // -1 equals Activity.RESULT_OK, so whoever started this activity sees success.
        activity.setResult(-1);
        // The request code 1001 is the value the activity's result callback has to match to
        // recognise this login's return.
        activity.startActivityForResult(new Intent(activity, o.SingpassLoginActivity.class), 1001);
    }

    public CredentialsSavedCallback(FragmentActivity activity) {
        this.activity = activity;
    }
}
