package o;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.assessment.GetSubmitDRANativeResponse;

/**
 * The diabetes risk assessment's record call (StreamAllocation.recordResponse): the token the
 * assessment page hands back in its RecordResponse?token= link is submitted; the reply names the
 * email the result goes to. Path after its response's name (GetSubmitDRANativeResponse).
 */
public interface DiabetesRiskAssessmentApi {
    @POST("secure/v1/SubmitDRANative")
    Observable<GetSubmitDRANativeResponse> submitResponse(@Query("Token") String token);
}
