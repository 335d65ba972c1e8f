package o;

import android.view.View;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.IsNehrOptOutResponse;

/**
 * The child's NEHR opt-out answer on ChildDetailsActivity: an opted-out child gets the notice, and
 * the record categories are loaded either way (their filters read nehrOptedOut), except after an
 * expired session, which goes to the session prompt (as ChildProfileErrorConsumer).
 */
public final class ChildProfileConsumer implements io.reactivex.functions.Consumer {
    private ChildDetailsActivity activity;

    public ChildProfileConsumer(ChildDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        final ChildDetailsActivity activity = this.activity;
        ResponseHandler.INSTANCE.handle((IsNehrOptOutResponse) obj, new ResponseHandler<IsNehrOptOutResponse>() {
            @Override
            public void apply(IsNehrOptOutResponse response) {
                activity.nehrOptedOut = Boolean.TRUE.equals(response.isOptOut());
                activity.nehrOptedOutView.setVisibility(activity.nehrOptedOut ? View.VISIBLE : View.GONE);
                activity.loadAllCategories();
            }
        }, new ResponseHandler<IsNehrOptOutResponse>() {
            @Override
            public void apply(IsNehrOptOutResponse response) {
                if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) {
                    activity.loadingLayout.setVisibility(View.GONE);
                    AuthRunnerProvider.getAuthRunner().resumeActivity(activity, activity, null);
                } else activity.loadAllCategories();
            }
        });
    }
}
