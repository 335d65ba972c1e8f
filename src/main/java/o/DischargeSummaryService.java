package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetDischargeDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetDischargeSummaryResponse;

/**
 * The discharge summaries (paged) of the user (dependent id 0) or a family member, and one summary's details.
 * The module form pages the user's ("PHM") or a child's ("CHM", by child id) summaries.
 */
public interface DischargeSummaryService {
    @GET("secure/v1/GetDischargeSummary")
    Observable<GetDischargeSummaryResponse> getDischargeSummaries(@Query("DependentId") int dependentId, @Query("Offset") int offset, @Query("Limit") int limit);

    /** The user's ("PHM") or a child's ("CHM") discharge summaries. */
    @GET("secure/v1/GetDischargeSummary")
    Observable<GetDischargeSummaryResponse> getDischargeSummaries(@Query("Module") String module, @Query("ChildId") int childId, @Query("Offset") int offset, @Query("Limit") int limit);

    @GET("secure/v1/GetDischargeDetails")
    Observable<GetDischargeDetailsResponse> getDischargeSummary(@Query("DependentId") int dependentId, @Query("ItemId") String itemId);

    /** A child's ("CHM") discharge details. */
    @GET("secure/v1/GetDischargeDetails")
    Observable<GetDischargeDetailsResponse> getDischargeDetails(@Query("Module") String module, @Query("ChildId") int childId, @Query("ItemId") String itemId);
}
