package o;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The web API's endpoints of the signed-in user's own profile: read it, and save the email,
 * contact number and photo edited on the profile and contact update screens.
 */
public interface ProfileService {
    @GET("secure/v1/GetSecuredUserProfile")
    Observable<SingPassProfile> getProfile();

    @POST("secure/v1/UpdateUserProfile")
    Observable<SingPassProfile> updateProfile(@Body SingPassProfile profile);
}
