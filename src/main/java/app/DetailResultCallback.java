/*
 * Handles a detail response by hiding progress, showing a message dialog built from the event's
 * owner id and detail, and then opening the dashboard activity. The dialog's button action is a
 * LoginHandler bound to the same activity.
 */
package app;

import o.ApiResult;

import o.ResponseHandler;

import android.content.Intent;
import o.HHDashboardActivity;

public final class DetailResultCallback implements ResponseHandler<ApiResult> {
    private BaseActivity activity;

    @Override
    public final void apply(ApiResult event) {
        BaseActivity baseActivity = this.activity;
        // Any other ApiResult subtype makes this cast throw ClassCastException before progress is
        // hidden.
        DetailEvent detailEvent = (DetailEvent) event;
        o.AppUtils.hideProgress();
        o.ErrorMessages formatter = o.ErrorMessages.INSTANCE;
        String format = o.ErrorMessages.format(detailEvent.ownerId, detailEvent.detail);
        o.AppUtils.saveBackgroundToForeground(baseActivity.context(), true);
        o.AppUtils.showMessageDialog(baseActivity.context(), "", format, new LoginHandler(baseActivity), "", "Ok");
        Intent intent = new Intent(baseActivity.context(), HHDashboardActivity.class);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(603979776);
        baseActivity.startActivity(intent);
    }

    public DetailResultCallback(BaseActivity activity) {
        this.activity = activity;
    }
}
