package o;

import android.content.Intent;
import android.view.View;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.IsNehrOptOutResponse;

/**
 * The user's NEHR opt-out answer on PersonalHealthFragment (as ChildProfileConsumer for a child):
 * an opted-out user gets the notice and hideDuplicates (the I0012/IAH0005/IMMU0008 codes are not
 * listed as errors); the record categories are loaded either way, except after an expired session,
 * which asks for login again (request 1001, as RecordsOverviewErrorConsumer).
 */
public final class RecordsOverviewConsumer implements io.reactivex.functions.Consumer {
    private PersonalHealthFragment fragment;

    public RecordsOverviewConsumer(PersonalHealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final PersonalHealthFragment fragment = this.fragment;
        AppUtils.hideProgress();
        ResponseHandler.INSTANCE.handle((IsNehrOptOutResponse) obj, new ResponseHandler<IsNehrOptOutResponse>() {
            @Override
            public void apply(IsNehrOptOutResponse response) {
                fragment.hideDuplicates = Boolean.TRUE.equals(response.isOptOut());
                fragment.nehrOptedOutView.setVisibility(fragment.hideDuplicates ? View.VISIBLE : View.GONE);
                fragment.loadAllCategories();
            }
        }, new ResponseHandler<IsNehrOptOutResponse>() {
            @Override
            public void apply(IsNehrOptOutResponse response) {
                if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) {
                    fragment.loadingLayout.setVisibility(View.GONE);
                    fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
                } else fragment.loadAllCategories();
            }
        });
    }
}
