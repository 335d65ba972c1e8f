package app;

import androidx.fragment.app.FragmentActivity;

import o.ApiResponse;
import o.ResponseHandler;
import o.ErrorMessages;

import android.app.Activity;
import android.content.Intent;
import o.UiUtils;

public final class AuthErrorHandler implements ResponseHandler<ApiResponse> {
    private FragmentActivity host;

    public AuthErrorHandler(FragmentActivity host) {
        this.host = host;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        Activity activity = this.host;
        ApiResponse response = (ApiResponse) apiResponse;
        UiUtils.hideProgress();
        ErrorMessages errorFormatter = ErrorMessages.INSTANCE;
        // The message is shown before the login screen starts so the user sees why login is needed.
        o.AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message));
        UiUtils.markLoginRequired(activity, true);
        Intent intent = new Intent(activity, o.SingpassLoginActivity.class);
        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing login screen
        // forward instead of stacking a new one.
        intent.setFlags(131072);
        // DueMedicationActivity.onActivityResult passes 1002 to LoginResultHandler whatever the
        // result code.
        activity.startActivityForResult(intent, 1002);
    }
}
