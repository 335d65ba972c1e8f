package o;

import java.util.List;

import app.HealthSummary;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetFamilyHealthSummaryByTypeResponse;

/**
 * One record category of the child on ChildDetailsActivity. Each summary becomes a row (title =
 * header name, lastUpdated as sent); a row of that type already listed is updated in place, so a
 * refresh after a detail screen does not list it twice. Children older than six get the grouping
 * of addProcessorAlt. An error reply goes to onCategoryResult under the requested type.
 */
public final class ChildRecordsConsumer implements io.reactivex.functions.Consumer {
    private ChildDetailsActivity activity;
    private String type;

    public ChildRecordsConsumer(ChildDetailsActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        final ChildDetailsActivity activity = this.activity;
        final String type = this.type;
        ResponseHandler.INSTANCE.handle((GetFamilyHealthSummaryByTypeResponse) obj, new ResponseHandler<GetFamilyHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetFamilyHealthSummaryByTypeResponse response) {
                List<GetFamilyHealthSummaryByTypeResponse.FamilyHealthSummary> summaries = response.getFamilyHealthSummaries();
                if (summaries != null) {
                    for (GetFamilyHealthSummaryByTypeResponse.FamilyHealthSummary summary : summaries) {
                        HealthSummary listed = null;
                        for (HealthSummary row : activity.rows) {
                            if (row != null && summary.getRecordType().equals(row.type)) {
                                listed = row;
                            }
                        }
                        if (listed != null) {
                            listed.title = summary.getHeaderName();
                            listed.lastUpdated = summary.getLastUpdatedOn();
                            activity.recordAdapter.notifyDataSetChanged();
                            continue;
                        }
                        HealthSummary row = new HealthSummary();
                        row.type = summary.getRecordType();
                        row.title = summary.getHeaderName();
                        row.lastUpdated = summary.getLastUpdatedOn();
                        if (activity.olderThanSix) {
                            activity.addProcessorAlt(row);
                        } else {
                            activity.addProcessor(row);
                        }
                    }
                }
                activity.completedCount++;
                activity.checkSearchDone();
            }
        }, new ResponseHandler<GetFamilyHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetFamilyHealthSummaryByTypeResponse response) {
                activity.completedCount++;
                activity.onCategoryResult(type, response);
            }
        });
    }
}
