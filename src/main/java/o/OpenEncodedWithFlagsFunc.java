/*
 * Does what OpenEncodedFunc does, but from an Activity: hides progress, shows the code-and-message
 * dialog, clears the session and starts SingpassLoginActivity for result with request code 1002.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public final class OpenEncodedWithFlagsFunc implements ResponseHandler<BaseResponse> {
    private Activity activity;

    public OpenEncodedWithFlagsFunc(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(BaseResponse data) {
        Activity activity = this.activity;
        BaseResponse response = (StatusResponse) data;
        AppUtils.hideProgress();
        ErrorText errorText = ErrorText.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorText.compose(response.code, response.message));
        app.AppUtils.clearSession(activity, true);
        Intent intent = new Intent(activity, SingpassLoginActivity.class);
        // setFlags replaces any flags on the intent with this single value.
        intent.setFlags(131072);
        activity.startActivityForResult(intent, 1002);
    }
}
