package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetFamilyHealthSummaryByTypeResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetToDoListResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.IsNehrOptOutResponse;

/**
 * A child's health records as ChildDetailsActivity lists them: whether the child is opted out of
 * NEHR, the to-do items of a record type, and the summary rows of one record category.
 */
public interface HealthRecordsApi {
    @GET("secure/v1/IsNehrOptOut")
    Observable<IsNehrOptOutResponse> getChildProfile(@Query("MemberId") int memberId);

    @GET("secure/v1/GetToDoList")
    Observable<GetToDoListResponse> getSummary(@Query("MemberId") int memberId, @Query("Type") String type);

    @GET("secure/v1/GetFamilyHealthSummaryByType")
    Observable<GetFamilyHealthSummaryByTypeResponse> getRecords(@Query("Type") String type, @Query("MemberId") int memberId);
}
