package o;

import android.content.Intent;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetFamilyMembersResponse;

/**
 * The family members fetched for a goto_fh link: status "S" opens the member picker under request
 * code 1002, whose result continues the family flow; an expired session signs in again (request
 * 1001, as HealthRecordErrorConsumer), any other status shows the server's message.
 */
public final class FamilyMembersConsumer implements io.reactivex.functions.Consumer {
    private MyHealthFragment fragment;

    public FamilyMembersConsumer(MyHealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final MyHealthFragment fragment = this.fragment;
        AppUtils.hideProgress();
        ResponseHandler.INSTANCE.handle((GetFamilyMembersResponse) obj, new ResponseHandler<GetFamilyMembersResponse>() {
            @Override
            public void apply(GetFamilyMembersResponse response) {
                Intent intent = new Intent(fragment.getActivity(), app.ChildrenHealthActivity.class);
                intent.putExtra("FromMyHealth", true);
                fragment.startActivityForResult(intent, 1002);
            }
        }, new ResponseHandler<GetFamilyMembersResponse>() {
            @Override
            public void apply(GetFamilyMembersResponse response) {
                if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
                else AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
            }
        });
    }
}
