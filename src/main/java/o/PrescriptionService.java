package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetCareDependentHealthSummaryByTypeResponse;

/**
 * A family member's health records: the summary rows of one record category (e.g. "Prescription"),
 * by the member's id.
 */
public interface PrescriptionService {
    @GET("secure/v1/GetCareDependentHealthSummaryByType")
    Observable<GetCareDependentHealthSummaryByTypeResponse> fetch(@Query("Type") String type, @Query("DependentId") int dependentId);
}
