/*
 * Handles one family-member prescription summary reply for MedicationsActivity. ResponseHandler
 * runs either a success handler that places record boxes, or an error handler that starts sign-in
 * or reports the failure for type. Both handlers end with onLoadComplete, so completion is
 * reported once per reply whichever branch runs.
 */
package o;

import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetCareDependentHealthSummaryByTypeResponse;

/**
 * A family member's prescriptions on the medications list: each summary becomes a record box; an
 * expired session goes to the session prompt (as PrescriptionErrorHandler), any other error reply
 * to handleResult. Either way the category counts as loaded.
 */
public final class PrescriptionConsumer implements io.reactivex.functions.Consumer {
    private MedicationsActivity activity;
    /**
     * The category this request was for; only the error handler uses it, to tell handleResult
     * which category failed.
     */
    private String type;

    public PrescriptionConsumer(MedicationsActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        // Copied to final locals so the anonymous handlers can capture them.
        final MedicationsActivity activity = this.activity;
        final String type = this.type;
        ResponseHandler.INSTANCE.handle((GetCareDependentHealthSummaryByTypeResponse) obj, new ResponseHandler<GetCareDependentHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetCareDependentHealthSummaryByTypeResponse response) {
                List<GetCareDependentHealthSummaryByTypeResponse.CareDependentHealthSummary> summaries = response.getCareDependentHealthSummaries();
                // A null summary list places no boxes but still completes the category.
                if (summaries != null) {
                    for (GetCareDependentHealthSummaryByTypeResponse.CareDependentHealthSummary summary : summaries) {
                        activity.placeRecord(MedicationRecordConsumer.toRecord(activity, summary.getRecordType(), summary.getHeaderName(), summary.getLastUpdatedOn(), summary.getNoOfRecords()));
                    }
                }
                activity.onLoadComplete();
            }
        }, new ResponseHandler<GetCareDependentHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetCareDependentHealthSummaryByTypeResponse response) {
                // On an expired session, resumeActivity gets the activity as both screen and
                // listener, with a null identifier; onLoadComplete below runs as soon as that call
                // returns.
                if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) AuthRunnerProvider.getAuthRunner().resumeActivity(activity, activity, null);
                else activity.handleResult(type, response);
                activity.onLoadComplete();
            }
        });
    }
}
