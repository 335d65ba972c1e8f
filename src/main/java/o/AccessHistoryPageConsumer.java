package o;

import android.view.View;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetAccessHistorySummaryResponse;

/**
 * One page of access history for CalendarActivity. On status "S" each day's access date (the
 * divider row) is followed by one AccessHistoryEntry per institution, after the two header slots;
 * more pages are asked for only while the server has more records. An expired session signs in
 * again (as AccessHistoryErrorConsumer), any other status shows the server's error.
 */
final class AccessHistoryPageConsumer implements io.reactivex.functions.Consumer<GetAccessHistorySummaryResponse> {
    private final CalendarActivity activity;

    AccessHistoryPageConsumer(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(GetAccessHistorySummaryResponse response) {
        AppUtils.hideProgress();
        activity.paginationView.setVisibility(View.GONE);
        activity.swipeRefresh.setRefreshing(false);
        ResponseHandler.INSTANCE.handle(response, page -> {
            ArrayList<Object> list = activity.placeholderList;
            if (page.getSummary() != null) {
                for (GetAccessHistorySummaryResponse.AccessHistorySummary summary : page.getSummary()) {
                    list.add(summary.getAccessDate());
                    if (summary.getInstitution() != null) {
                        for (String institution : summary.getInstitution()) {
                            list.add(new AccessHistoryEntry(institution));
                        }
                    }
                }
            }
            activity.shouldReload = page.getHasMoreRecords();
            activity.populateList(list);
        }, page -> {
            if ("RED_ZONE_TOKEN_EXPIRED".equals(page.code)) AuthRunnerProvider.getAuthRunner().launchActivity(activity, activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_ACCESS_HISTORY");
            else AppUtils.showDialog(activity, "", ErrorMessages.format(page.code, page.message), true);
        });
    }
}
