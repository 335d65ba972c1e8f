package o;

import android.content.Context;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationDetailsAsListResponse;

/** The details of a family member's prescription, by the member id of the "Dependent" extra. */
public final class DependentDetailSource extends DetailSourceImpl {
    private final String dependentId;

    public DependentDetailSource(Context context, String dependentId) {
        super(context);
        this.dependentId = dependentId;
    }

    @Override
    public final Observable<GetOrderedMedicationDetailsAsListResponse> getDetails(String recordId, String sourceGroupingId) {
        return this.service.getDetails(this.dependentId, recordId, sourceGroupingId);
    }
}
