/*
 * Retrofit endpoints under secure/v1 for a child's oral health records, which are fetched a page
 * at a time by offset and limit. A second endpoint returns the details of one record, looked up by
 * member, category and reference id. Each call returns an Observable.
 */
package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOralHealthStatusDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOralHealthStatusResponse;

/**
 * A child's oral health records (paged) and the details behind an oral health notification.
 */
public interface OralHealthService {
    @GET("secure/v1/GetOralHealthStatus")
    Observable<GetOralHealthStatusResponse> getRecords(@Query("ChildId") int childId, @Query("Offset") int offset, @Query("Limit") int limit);

    @GET("secure/v1/GetOralHealthStatusDetails")
    Observable<GetOralHealthStatusDetailsResponse> getOralHealthStatusDetails(@Query("MemberId") int memberId, @Query("Category") String category, @Query("RefId") String refId);
}
