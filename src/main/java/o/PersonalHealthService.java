package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPersonalHealthSummaryByTypeResponse;

/**
 * The signed-in user's own health records: the summary rows of one record category (e.g. "PML",
 * "Prescription").
 */
public interface PersonalHealthService {
    @GET("secure/v1/GetPersonalHealthSummaryByType")
    Observable<GetPersonalHealthSummaryByTypeResponse> fetchCategory(@Query("Type") String type);

    /** One e-service's health data, checked before its screen opens (HealthDataRepository). */
    @GET("secure/v1/GetHealthData")
    Observable<HealthRecordResponse> getHealthData(@Query("Type") String type);
}
