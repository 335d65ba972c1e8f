package o;

import android.content.Intent;
import android.view.View;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.IsNehrOptOutResponse;

/**
 * The member's NEHR opt-out answer on ObservableMap (as RecordsOverviewConsumer for the user): an
 * opted-out member gets the notice and hideDuplicates; the record categories are searched either way,
 * except after an expired session, which asks for login again (request 1001, as
 * FamilyRecordsOverviewErrorConsumer).
 */
public final class FamilyRecordsOverviewConsumer implements io.reactivex.functions.Consumer {
    private ObservableMap fragment;

    public FamilyRecordsOverviewConsumer(ObservableMap fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final ObservableMap fragment = this.fragment;
        ResponseHandler.INSTANCE.handle((IsNehrOptOutResponse) obj, new ResponseHandler<IsNehrOptOutResponse>() {
            @Override
            public void apply(IsNehrOptOutResponse response) {
                fragment.hideDuplicates = Boolean.TRUE.equals(response.isOptOut());
                fragment.nehrOptedOutText.setVisibility(fragment.hideDuplicates ? View.VISIBLE : View.GONE);
                fragment.searchAllCategories();
            }
        }, new ResponseHandler<IsNehrOptOutResponse>() {
            @Override
            public void apply(IsNehrOptOutResponse response) {
                if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) {
                    fragment.loadingLayout.setVisibility(View.GONE);
                    fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
                } else fragment.searchAllCategories();
            }
        });
    }
}
