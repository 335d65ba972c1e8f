package o;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Replaces the device's stored push token with the refreshed one the messaging service gave it.
 */
public interface PushNotificationApi {
    @FormUrlEncoded
    @POST("secure/v1/RefreshPushToken")
    Observable<ApiResponse> refreshToken(@Field("DeviceId") String deviceId, @Field("Token") String token, @Field("RefreshToken") String refreshToken);
}
