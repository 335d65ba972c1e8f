package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetLabResultDetailResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetLabResultSummaryResponse;

/**
 * The lab results of the user, a child ("CHM") or a family member. Each path follows the endpoint's name.
 */
public interface LabResultService {
    @GET("secure/v1/GetLabResultSummary")
    Observable<GetLabResultSummaryResponse> getLabResults(@Query("Module") String module, @Query("ChildId") int childId, @Query("Offset") int offset, @Query("Limit") int limit);

    @GET("secure/v1/GetLabResultDetail")
    Observable<GetLabResultDetailResponse> getLabResult(@Query("Module") String module, @Query("ChildId") int childId, @Query("LaboratoryId") String laboratoryId);

    /** A family member's results, a page from the offset; dependent id 0 is the user. */
    @GET("secure/v1/GetCareDependentLabResultSummary")
    Observable<GetLabResultSummaryResponse> getLabResults(@Query("DependentId") int dependentId, @Query("Offset") int offset, @Query("Limit") int limit);

    /** A family member's result; dependent id 0 is the user. */
    @GET("secure/v1/GetCareDependentLabResultDetail")
    Observable<GetLabResultDetailResponse> getLabResult(@Query("DependentId") int dependentId, @Query("LaboratoryId") String laboratoryId);
}
