package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The web API's My Health Booklet (VHB) endpoints, made by the API client (ViewModelFactory passes
 * it to the booklet's biometrics form, o.OptionalMethod). saveBiomets stores the profile's height
 * and weight, in metres and kilograms when isMetric holds. The path follows the endpoint's name.
 */
public interface VhbRepository {
    @POST("secure/v1/SaveBiomets")
    Observable<BaseResponse> saveBiomets(@Query("Height") String height, @Query("Weight") String weight, @Query("IsMetric") boolean isMetric);

    @GET("secure/v1/GetVhbUser")
    Observable<VhbUserResponse> getVhbUser();
}
