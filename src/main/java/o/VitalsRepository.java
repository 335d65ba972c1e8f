package o;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.AddVitalResponse;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

/**
 * Saves one of the user's own vitals readings (BP, BG or BMI, by the reading's record type); the
 * reply carries the reading's interpretation and advice. The path follows the endpoint's name.
 */
public interface VitalsRepository {
    @POST("secure/v1/AddVital")
    Observable<AddVitalResponse> addVitals(@Body HHVitals vitals);
}
