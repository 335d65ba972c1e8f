/*
 * Fetches a family member's prescription summaries one page at a time through the inherited
 * service. The member id fixed at construction is added to every request.
 */
package o;

import android.content.Context;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationSummaryResponse;

/** A family member's prescriptions, by the member id of the "Dependent" extra. */
public final class DependentRecordSource extends RecordSourceImpl {
    private final String dependentId;

    public DependentRecordSource(Context context, String dependentId) {
        super(context);
        this.dependentId = dependentId;
    }

    @Override
    public final Observable<GetOrderedMedicationSummaryResponse> getSummaries(int offset, int limit) {
        return this.service.getSummaries(this.dependentId, offset, limit);
    }
}
