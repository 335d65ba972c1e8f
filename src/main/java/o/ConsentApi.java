package o;

import io.reactivex.Single;
import retrofit2.http.POST;

/** The web API's consent agreement, as ConsentActivity's agree button sends it. */
public interface ConsentApi {
    @POST("secure/v1/UpdateConsent")
    Single<ApiResponse> acceptConsent();
}
