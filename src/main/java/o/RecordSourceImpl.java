/*
 * Builds the OrderedMedicationService once from the application's API client in the constructor,
 * then passes each page request on to it.
 */
package o;

import android.content.Context;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationSummaryResponse;

/** The signed-in user's own prescriptions. */
public class RecordSourceImpl implements RecordSource {
    final OrderedMedicationService service;

    public RecordSourceImpl(Context context) {
        this.service = HHApplication.getApiClient().create(OrderedMedicationService.class);
    }

    @Override
    public Observable<GetOrderedMedicationSummaryResponse> getSummaries(int offset, int limit) {
        // The presenter's offset and limit go to the service unchanged.
        return this.service.getSummaries(offset, limit);
    }
}
