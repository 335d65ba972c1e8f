/*
 * Fetches the signed-in user's own prescription details through an OrderedMedicationService built
 * from the application's API client. Subclasses reuse the service field and override getDetails to
 * add an owner id.
 */
package o;

import android.content.Context;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationDetailsAsListResponse;

/** The details of the signed-in user's own prescription. */
public class DetailSourceImpl implements DetailSource {
    final OrderedMedicationService service;

    public DetailSourceImpl(Context context) {
        this.service = HHApplication.getApiClient().create(OrderedMedicationService.class);
    }

    @Override
    public Observable<GetOrderedMedicationDetailsAsListResponse> getDetails(String recordId, String sourceGroupingId) {
        return this.service.getDetails(recordId, sourceGroupingId);
    }
}
