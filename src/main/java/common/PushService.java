/*
 * Retrofit declarations of two form-encoded POSTs under secure/v1. Each returns an Observable, so
 * no request is sent until a caller subscribes.
 */
package common;

import io.reactivex.Observable;
import o.ApiResponse;
import o.BaseResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Registers the device's push token and subscribes it to the inbox.
 */
public interface PushService {
    /**
     * Unlike subscribeInbox, this form carries a UserId field, and its reply is parsed as
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("secure/v1/RegisterPushToken")
    Observable<BaseResponse> registerPushToken(@Field("Token") String token, @Field("UserId") String userId, @Field("Os") String os, @Field("Manufacturer") String manufacturer, @Field("Model") String model, @Field("OsVersion") String osVersion);

    /**
     * Sends the same device fields without a user id, and its reply is parsed as ApiResponse
     * instead.
     */
    @FormUrlEncoded
    @POST("secure/v1/SubscribeInbox")
    Observable<ApiResponse> subscribeInbox(@Field("Token") String token, @Field("Os") String os, @Field("Manufacturer") String manufacturer, @Field("Model") String model, @Field("OsVersion") String osVersion);
}
