/*
 * On success, clears the activity's loading indicators, marks its result as OK and opens the login
 * screen for a result.
 */
package app;

import android.content.Intent;

public final class ResultLauncher implements o.ResponseHandler<o.ApiResult> {
    private RefreshableActivity activity;

    public ResultLauncher(RefreshableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(o.ApiResult success) {
        RefreshableActivity activity = this.activity;
        o.AppUtils.hideProgress();
        // 8 is View.GONE, and refreshing is stopped too, so no indicator is left showing.
        activity.progressView.setVisibility(8);
        activity.refreshLayout.setRefreshing(false);
        o.AppUtils.saveBackgroundToForeground(activity.getApplicationContext(), true);
        activity.setResult(-1);
        Intent intent = new Intent(activity, o.SingpassLoginActivity.class);
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing login activity is brought
        // forward instead of being stacked again.
        intent.setFlags(131072);
        activity.startActivityForResult(intent, 1001);
    }
}
