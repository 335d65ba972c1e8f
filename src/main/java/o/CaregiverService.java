package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.ValidateCaregiverNricResponse;

/**
 * Checks the NRIC of a caregiver to be added.
 */
public interface CaregiverService {
    @GET("secure/v1/ValidateCaregiverNric")
    Observable<ValidateCaregiverNricResponse> verifyNric(@Query("Nric") String nric);
}
