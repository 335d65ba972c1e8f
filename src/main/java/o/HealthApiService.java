/*
 * Retrofit endpoints resolved against the client's base URL, each returning an RxJava Observable
 * that sends its request when subscribed; the list call pages through assessments between two
 * dates.
 */
package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVerifiedDRAByIdResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVerifiedDRAListResponse;

/**
 * The user's verified health assessments (paged) and one assessment's details.
 */
public interface HealthApiService {
    /**
     * All three arguments go out as query parameters, e.g. FromDate=a&ToDate=b&Page=2; the dates
     * are sent exactly as the caller formats them.
     */
    @GET("secure/v1/GetVerifiedDRAList")
    Observable<GetVerifiedDRAListResponse> getVerifiedAssessments(@Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("Page") int page);

    @GET("secure/v1/GetVerifiedDRAById")
    Observable<GetVerifiedDRAByIdResponse> getAssessmentDetail(@Query("Id") String id);
}
