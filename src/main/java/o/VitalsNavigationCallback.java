package o;

import android.content.Intent;

/**
 * A failed history page: the formatted error is shown and the login screen is opened for request
 * 1001, whose RESULT_OK reloads the page.
 */
public final class VitalsNavigationCallback implements ResponseHandler<BaseResponse> {
    private VitalsHistoryActivity activity;

    public VitalsNavigationCallback(VitalsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(BaseResponse response) {
        VitalsHistoryActivity activity = this.activity;
        AppUtils.hideProgress();
        activity.animateProgress(false);
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message));
        activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
    }
}
