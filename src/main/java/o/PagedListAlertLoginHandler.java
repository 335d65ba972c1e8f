/*
 * Reacts to a paged-list reply by showing its formatted code and message, flagging the activity,
 * setting its result to OK and opening the login activity with request code 1001.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public final class PagedListAlertLoginHandler implements ResponseHandler {
    private ObservableJoin$JoinDisposable disposable;

    public PagedListAlertLoginHandler(ObservableJoin$JoinDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        // The held object is used directly as an Activity.
        Activity activity = this.disposable;
        PagedListResponse response = (PagedListResponse) result;
        AppUtils.hideProgress();
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(activity, true);
        activity.setResult(-1);
        activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
    }
}
