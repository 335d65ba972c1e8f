/*
 * Once a delete reply arrives, hides progress, calls saveBackgroundToForeground with true, logs a
 * "Family Health" "Delete" "Child" event and finishes the held activity.
 */
package app;

import o.ResponseHandler;

public final class MemberDeletedCallback implements ResponseHandler<o.ApiResult> {
    private ActivityHolder holder;

    @Override
    public final void apply(o.ApiResult response) {
        ActivityHolder parent = this.holder;
        o.AppUtils.hideProgress();
        o.AppUtils.saveBackgroundToForeground(parent.activity, true);
        CommonUtils.logItemEvent(parent.activity, "Family Health", "Delete", "Child");
        parent.activity.finish();
    }

    public MemberDeletedCallback(ActivityHolder holder) {
        super();
        this.holder = holder;
    }
}
