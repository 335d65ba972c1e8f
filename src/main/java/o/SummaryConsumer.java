/*
 * Handles one discharge-summary reply for DischargeListActivity. It first hides the global
 * progress dialog and the activity's own bar, then passes the reply and two handlers to
 * ResponseHandler.INSTANCE.handle. The first handler replaces activity.sharedResults and appends
 * to activity.summaries, so rows build up across pages while the paging values reflect only the
 * latest reply. The second handler works from the reply's error code.
 */
package o;

import android.view.View;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetDischargeSummaryResponse;
import sg.gov.jallelin.healthhub.personalhealth.models.HHDischargeSummary;
import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;

/**
 * One page of discharge summaries on DischargeListActivity: the rows are appended and the reply's
 * offset and HasMoreRecords kept for the next page; the empty text shows when there are none. An
 * expired session signs in again (as ErrorCompletable), any other error reply shows its message.
 */
public final class SummaryConsumer implements io.reactivex.functions.Consumer {
    private DischargeListActivity activity;

    public SummaryConsumer(DischargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // A final local, so the anonymous handlers below can read it.
        final DischargeListActivity activity = this.activity;
        // Both indicators go before the reply is examined, so neither handler has to hide them.
        AppUtils.hideProgress();
        activity.progressBar.setVisibility(View.GONE);
        ResponseHandler.INSTANCE.handle((GetDischargeSummaryResponse) obj, new ResponseHandler<GetDischargeSummaryResponse>() {
            @Override
            public void apply(GetDischargeSummaryResponse response) {
                HHSharedResults results = new HHSharedResults();
                // A missing offset becomes 0. HasMoreRecords is stored as the text "true" or
                // "false", and null gives "false".
                results.setOffset(response.getOffset() != null ? response.getOffset() : 0);
                results.setHasMoreRecords(String.valueOf(Boolean.TRUE.equals(response.getHasMoreRecords())));
                activity.sharedResults = results;
                if (response.getDischargeSummaries() != null) {
                    for (GetDischargeSummaryResponse.DischargeSummary item : response.getDischargeSummaries()) {
                        HHDischargeSummary summary = new HHDischargeSummary();
                        summary.setItemId(item.getItemId());
                        summary.setDisplayDate(item.getDisplayDate());
                        summary.setVenue(item.getVenue());
                        // Rows are appended and never cleared here. The placeholder plus three
                        // rows gives size 4, and the empty text stays only while the size remains
                        // 1.
                        activity.summaries.add(summary);
                    }
                }
                // Index 0 is the disclaimer placeholder.
                activity.noRecordsView.setVisibility(activity.summaries.size() > 1 ? View.GONE : View.VISIBLE);
                activity.adapter.notifyDataSetChanged();
            }
        }, new ResponseHandler<GetDischargeSummaryResponse>() {
            @Override
            public void apply(GetDischargeSummaryResponse response) {
                // Only the exact code RED_ZONE_TOKEN_EXPIRED resumes sign-in. A null or any other
                // code shows a dialog with an empty title.
                if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) AuthRunnerProvider.getAuthRunner().resumeActivity(activity, activity, null);
                else AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message), true);
            }
        });
    }
}
