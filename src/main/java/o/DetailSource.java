/*
 * Supplies one prescription's details as an Observable, keyed by record id and source grouping id;
 * each implementation decides whose record it is.
 */
package o;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationDetailsAsListResponse;

/** Where one prescription's details come from. */
public interface DetailSource {
    Observable<GetOrderedMedicationDetailsAsListResponse> getDetails(String recordId, String sourceGroupingId);
}
