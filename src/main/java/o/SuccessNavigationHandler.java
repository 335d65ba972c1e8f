/*
 * On a successful message response, hides both progress indicators, shows the resolved message,
 * saves a flag for the activity and then moves on to the login activity.
 */
package o;

import android.content.Intent;

public final class SuccessNavigationHandler implements ResponseHandler<ApiResponse> {
    private app.BaseActivity activity;

    public SuccessNavigationHandler(app.BaseActivity requestActivity) {
        this.activity = requestActivity;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        app.BaseActivity requestActivity = this.activity;
        MessageResponse response = (MessageResponse) apiResponse;
        AppUtils.hideProgress();
        requestActivity.progressView.setVisibility(8);
        MessageResolver messageResolver = MessageResolver.INSTANCE;
        AppUtils.showDialog(requestActivity, "", MessageResolver.resolve(response.code, response.message));
        AppUtils.saveBackgroundToForeground(requestActivity, true);
        // -1 is Activity.RESULT_OK, which is reported to whatever started this activity.
        requestActivity.setResult(-1);
        // The login activity's reply comes back to onActivityResult under request code 1001.
        requestActivity.startActivityForResult(new Intent(requestActivity, SingpassLoginActivity.class), 1001);
    }
}
