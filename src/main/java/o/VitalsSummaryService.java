package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVitalsHistoryResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVitalsSummaryResponse;

/**
 * The vitals readings of the user (dependent id 0) or a family member. Each path follows the
 * endpoint's name.
 */
public interface VitalsSummaryService {
    /** The latest reading of each record type. */
    @GET("secure/v1/GetVitalsSummary")
    Observable<GetVitalsSummaryResponse> getVitalsSummary(@Query("DependentId") int dependentId);

    /** One record type's readings by day, a page from the offset, with the type's legend. */
    @GET("secure/v1/GetVitalsHistory")
    Observable<GetVitalsHistoryResponse> getVitalsHistory(@Query("DependentId") int dependentId, @Query("RecordType") String recordType, @Query("Offset") int offset, @Query("Limit") int limit);
}
