package o;

import android.content.Intent;

public final class FormFailureHandler implements ResponseHandler<ApiResponse> {
    private app.BaseActivity activity;

    @Override
    public final void apply(ApiResponse response) {
        app.BaseActivity activity = this.activity;
        ApiResponse messageResponse = response;
        AppUtils.hideProgress();
        // Visibility 8 is View.GONE.
        activity.progressView.setVisibility(8);
        AppUtils.showDialog(activity, "", ErrorMessages.format(messageResponse.code, messageResponse.message));
        AppUtils.saveBackgroundToForeground(activity, true);
        // RESULT_OK is set before the follow-up screen starts, so this activity's caller sees
        // success. The follow-up uses request code 1001.
        activity.setResult(-1);
        activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
    }

    public FormFailureHandler(app.BaseActivity activity) {
        this.activity = activity;
    }
}
