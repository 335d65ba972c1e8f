/*
 * Handles an error or session response by showing the formatted message in a dialog with an empty
 * title, setting the background-to-foreground flag, setting result code -1 and starting another
 * activity with request code 1001. Each constructor fills only its own host field, so apply needs
 * an instance built from an ItemListActivity and onSessionResult one built from a
 * FragmentActivity.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultHandler implements ResponseHandler<ApiResult>, SessionCallback {
    private ItemListActivity activity;

    public ActivityResultHandler(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(ApiResult result) {
        Activity activity = this.activity;
        // apply reads status and statusMessage, so the result passed in must be a ListResult or
        // the cast throws ClassCastException.
        ListResult resultObject = (ListResult) result;
        AppUtils.hideProgress();
        ErrorMessages errorFormatter = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(resultObject.status, resultObject.statusMessage));
        AppUtils.saveBackgroundToForeground(activity, true);
        activity.setResult(-1);
        activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
    }

    private FragmentActivity host;

    public ActivityResultHandler(FragmentActivity host) {
        this.host = host;
    }

    @Override
    public final void onSessionResult(ApiResult result) {
        Activity activity = this.host;
        ApiResult activityResult = result;
        Dialogs.reportError();
        AppUtils.showDialog(activity, "", ErrorMessages.format(activityResult.code, activityResult.message));
        AppUtils.saveBackgroundToForeground(activity, true);
        activity.setResult(-1);
        // This path reopens the dashboard activity rather than the login activity that apply
        // starts.
        Intent intent = new Intent(activity, HHDashboardActivity.class);
        intent.setFlags(131072);
        activity.startActivityForResult(intent, 1001);
    }
}
