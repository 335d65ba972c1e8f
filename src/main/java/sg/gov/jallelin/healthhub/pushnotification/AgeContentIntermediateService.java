/*
 * Retrofit endpoints for age-appropriate content. The list call sends age in months and gender as
 * query parameters and emits the parsed response through an RxJava Observable. The by-ID call
 * returns the raw body, which the caller must parse and close itself.
 */
package sg.gov.jallelin.healthhub.pushnotification;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import sg.gov.jallelin.healthhub.pushnotification.Model.HHGetAgeApproriateContentResponse;

public interface AgeContentIntermediateService {
    @GET("GetAgeApproriateContent?")
    Observable<HHGetAgeApproriateContentResponse> getAgeApproriateContent(@Query("ageInMonths") String ageInMonths,
            @Query("gender") String gender);

    /** One article by its ContentnId: {"Data": {"Title": ..., "ContentBody": ...}}. */
    @GET("GetAgeApproriateContentByID/{ID}")
    Call<ResponseBody> getAgeAppropriateContentByID(@Path("ID") String ID);
}
