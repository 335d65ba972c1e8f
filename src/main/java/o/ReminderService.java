/*
 * A Retrofit GET keyed by member id, category and reference id as query parameters; subscribing to
 * the returned Observable sends the request.
 */
package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetNotificationAndReminderDetailsResponse;

/**
 * The details behind a reminder notification.
 */
public interface ReminderService {
    @GET("secure/v1/GetNotificationAndReminderDetails")
    Observable<GetNotificationAndReminderDetailsResponse> getReminderDetails(@Query("MemberId") int memberId, @Query("Category") String category, @Query("RefId") String refId);
}
