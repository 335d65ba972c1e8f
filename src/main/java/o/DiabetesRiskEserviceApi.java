package o;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * The diabetes risk assessment's hand-back to the e-service that opened it
 * (StreamAllocation.backToEservice, launched with IsFromEservice); the session's access token
 * identifies the user.
 */
public interface DiabetesRiskEserviceApi {
    @POST("secure/v1/SubmitDRAEservice")
    Observable<BaseResponse> submitAssessment();
}
