package o;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultHandler implements ResponseHandler<ApiResult> {
    private ItemListActivity activity;

    public ActivityResultHandler(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(ApiResult result) {
        Activity activity = this.activity;
        ListResult resultObject = (ListResult) result;
        AppUtils.hideProgress();
        ErrorMessages errorFormatter = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(resultObject.status, resultObject.statusMessage));
        AppUtils.saveBackgroundToForeground(activity, true);
        // -1 is Activity.RESULT_OK, and it is set before the login screen is started.
        activity.setResult(-1);
        // Request code 1001 identifies the login result when it comes back to this activity.
        activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
    }
}
