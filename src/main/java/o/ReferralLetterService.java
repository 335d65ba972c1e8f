/*
 * A Retrofit GET whose query carries the member id, the message category and the reference id; the
 * request is sent only when the returned Observable is subscribed.
 */
package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetReferralLetterDetailsResponse;

/**
 * The details behind a referral letter notification.
 */
public interface ReferralLetterService {
    @GET("secure/v1/GetReferralLetterDetails")
    Observable<GetReferralLetterDetailsResponse> getReferralLetterDetails(@Query("MemberId") int memberId, @Query("Category") String category, @Query("RefId") String refId);
}
