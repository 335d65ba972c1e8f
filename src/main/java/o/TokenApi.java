package o;

import io.reactivex.Single;
import retrofit2.http.POST;

/** The web API's session-token refresh, as app.AppUtils.requestTokenRefresh calls it. */
public interface TokenApi {
    @POST("RefreshToken")
    Single<ApiResponse> refreshToken();
}
