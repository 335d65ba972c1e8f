package o;

import android.content.Intent;

public final class FormFailureHandler implements ResponseHandler<ApiResponse> {
    private FormActivity activity;

    @Override
    public final void apply(ApiResponse response) {
        FormActivity activity = this.activity;
        MessageResponse messageResponse = (MessageResponse) response;
        AppUtils.hideProgress();
        // Visibility 8 is View.GONE.
        activity.loadingView.setVisibility(8);
        AppUtils.showDialog(activity, "", ErrorMessages.format(messageResponse.code, messageResponse.message));
        UiUtils.setRefreshNeeded(activity, true);
        // RESULT_OK is set before the follow-up screen starts, so this activity's caller sees
        // success. The follow-up uses request code 1001.
        activity.setResult(-1);
        activity.startActivityForResult(new Intent(activity, FollowUpActivity.class), 1001);
    }

    public FormFailureHandler(FormActivity activity) {
        this.activity = activity;
    }
}
