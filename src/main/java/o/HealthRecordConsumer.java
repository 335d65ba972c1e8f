package o;

import android.content.Intent;

import java.util.List;

import app.HealthSummary;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPersonalHealthSummaryByTypeResponse;

/**
 * One record category asked for from MyHealthFragment: status "S" opens the category's screen
 * with a summary row built from the first summary (or the category alone when there is none);
 * "Vitals" opens the vitals screen. An expired session signs in again (request 1001, as
 * HealthRecordErrorConsumer), any other status shows the server's message.
 */
public final class HealthRecordConsumer implements io.reactivex.functions.Consumer {
    private MyHealthFragment fragment;
    private String screenName;

    public HealthRecordConsumer(MyHealthFragment fragment, String screenName) {
        this.fragment = fragment;
        this.screenName = screenName;
    }

    @Override
    public final void accept(Object obj) {
        final MyHealthFragment fragment = this.fragment;
        final String screenName = this.screenName;
        AppUtils.hideProgress();
        ResponseHandler.INSTANCE.handle((GetPersonalHealthSummaryByTypeResponse) obj, new ResponseHandler<GetPersonalHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetPersonalHealthSummaryByTypeResponse response) {
                if (screenName.equals("Vitals")) {
                    Intent intent = new Intent(fragment.getActivity(), app.VitalsActivity.class);
                    // This reply holds no readings, so the vitals screen opens with an empty list.
                    intent.putParcelableArrayListExtra("Vital_list", new java.util.ArrayList<sg.gov.jallelin.healthhub.personalhealth.models.HHVitals>());
                    intent.putExtra("IS_FF", false);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    fragment.startActivityForResult(intent, 1010);
                    return;
                }
                HealthSummary row = new HealthSummary();
                row.category = screenName;
                row.type = screenName;
                List<GetPersonalHealthSummaryByTypeResponse.PersonalHealthSummary> summaries = response.getPersonalHealthSummaries();
                if (summaries != null && !summaries.isEmpty()) {
                    GetPersonalHealthSummaryByTypeResponse.PersonalHealthSummary summary = summaries.get(0);
                    row.type = summary.getRecordType();
                    row.title = summary.getHeaderName();
                    row.group = summary.getHeaderName();
                    row.lastUpdated = summary.getLastUpdatedOn();
                    row.hasData = summary.getNoOfRecords() > 0;
                }
                fragment.openHealthRecord(screenName, row);
            }
        }, new ResponseHandler<GetPersonalHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetPersonalHealthSummaryByTypeResponse response) {
                if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
                else AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
            }
        });
    }
}
