package app;

import o.ResponseHandler;

/**
 * On a successful delete, the callback marks the data as changed and then closes the holder's
 * activity.
 */
public final class MemberDeletedCallback implements ResponseHandler<FamilyResponse> {
    private ParentHolder holder;

    @Override
    public final void apply(FamilyResponse response) {
        ParentHolder parent = this.holder;
        o.AppUtils.hideProgress();
        // Set before finish(), so the flag is already in place when the activity closes.
        AppLocator.setDataChanged(true);
        CommonUtils.logItemEvent(parent.activity, "Family Health", "Delete", "Child");
        parent.activity.finish();
    }

    public MemberDeletedCallback(ParentHolder holder) {
        super();
        this.holder = holder;
    }
}
