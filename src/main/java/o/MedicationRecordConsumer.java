/*
 * An RxJava Consumer for one category request: it casts the reply and gives
 * ResponseHandler.INSTANCE.handle one handler for a good reply and one for an error reply. Both
 * handlers call onLoadComplete last, which is how the activity learns this category has finished.
 * toRecord turns each summary's fields into a HealthSummary for placeRecord.
 */
package o;

import java.util.List;

import app.HealthSummary;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPersonalHealthSummaryByTypeResponse;

/**
 * One record category of the user's medications: each summary becomes a record box (a PML box also
 * gets its local last-updated time); an expired session goes to the session prompt (as
 * RecordErrorHandler), any other error reply to handleResult. Either way the category counts as
 * loaded.
 */
public final class MedicationRecordConsumer implements io.reactivex.functions.Consumer {
    private MedicationsActivity activity;
    private String type;

    public MedicationRecordConsumer(MedicationsActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        // Copied into final locals so the anonymous handlers below can capture them.
        final MedicationsActivity activity = this.activity;
        final String type = this.type;
        ResponseHandler.INSTANCE.handle((GetPersonalHealthSummaryByTypeResponse) obj, new ResponseHandler<GetPersonalHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetPersonalHealthSummaryByTypeResponse response) {
                List<GetPersonalHealthSummaryByTypeResponse.PersonalHealthSummary> summaries = response.getPersonalHealthSummaries();
                // A null summary list places no boxes but still falls through to onLoadComplete.
                if (summaries != null) {
                    for (GetPersonalHealthSummaryByTypeResponse.PersonalHealthSummary summary : summaries) {
                        activity.placeRecord(toRecord(activity, summary.getRecordType(), summary.getHeaderName(), summary.getLastUpdatedOn(), summary.getNoOfRecords()));
                    }
                }
                activity.onLoadComplete();
            }
        }, new ResponseHandler<GetPersonalHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetPersonalHealthSummaryByTypeResponse response) {
                // An expired token resumes the sign-in flow with no identifier; any other error
                // code goes to handleResult together with the category type.
                if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) AuthRunnerProvider.getAuthRunner().resumeActivity(activity, activity, null);
                else activity.handleResult(type, response);
                activity.onLoadComplete();
            }
        });
    }

    /**
     * hasData is true only for a positive count, so 0 records gives false. loadLastUpdated runs
     * last, once type, title and lastUpdated are set on the record.
     */
    static HealthSummary toRecord(MedicationsActivity activity, String type, String title, String lastUpdated, int count) {
        HealthSummary record = new HealthSummary();
        record.type = type;
        record.title = title;
        record.lastUpdated = lastUpdated;
        record.hasData = count > 0;
        activity.loadLastUpdated(record);
        return record;
    }
}
