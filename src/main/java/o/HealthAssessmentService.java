/*
 * Retrofit declaration; the request is sent only once the returned Observable is subscribed.
 */
package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetHealthAssessmentResultDetailsResponse;

/**
 * The summary behind a health assessment notification.
 */
public interface HealthAssessmentService {
    /**
     * MemberId, Category and RefId are all appended as query parameters to this relative path.
     */
    @GET("secure/v1/GetHealthAssessmentResultDetails")
    Observable<GetHealthAssessmentResultDetailsResponse> getHealthAssessmentSummary(@Query("MemberId") int memberId, @Query("Category") String category, @Query("RefId") String refId);
}
