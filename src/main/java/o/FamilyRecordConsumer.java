/*
 * Handles the reply to a request for one family member's health summary. accept hides the progress
 * indicator and then passes the reply to ResponseHandler.INSTANCE.handle with two callbacks. The
 * first starts ChildDetailsActivity for the fragment's selected member. The second shows a dialog
 * built from the reply's code and message.
 */
package o;

import android.content.Intent;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetFamilyHealthSummaryByTypeResponse;

/**
 * A family member's record summary for a goto_fh link: status "S" opens that member's records
 * screen with the member under "ChildInfo"; any other status shows the server's message.
 */
public final class FamilyRecordConsumer implements io.reactivex.functions.Consumer {
    private MyHealthFragment fragment;

    public FamilyRecordConsumer(MyHealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Copied into a final local so that both anonymous callbacks can capture it.
        final MyHealthFragment fragment = this.fragment;
        // The progress indicator goes before either branch runs, so it never covers the next
        // screen or the dialog.
        AppUtils.hideProgress();
        ResponseHandler.INSTANCE.handle((GetFamilyHealthSummaryByTypeResponse) obj, new ResponseHandler<GetFamilyHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetFamilyHealthSummaryByTypeResponse response) {
                Intent intent = new Intent(fragment.getActivity(), ChildDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The member is read when the reply arrives, not when the request was sent, so the
                // screen opens for whoever is selected at that moment.
                intent.putExtra("ChildInfo", fragment.selectedFamilyMember);
                fragment.startActivity(intent);
            }
        }, new ResponseHandler<GetFamilyHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetFamilyHealthSummaryByTypeResponse response) {
                // ErrorMessages.format joins the server's code and message into the dialog text.
                // The title is empty.
                AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
            }
        });
    }
}
