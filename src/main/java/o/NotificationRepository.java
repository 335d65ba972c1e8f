package o;

import com.google.firebase.messaging.FirebaseMessaging;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The device's notification subscriptions: the push registration (PushService) and the
 * access-history notices on the server, and the last known state kept in the general values.
 * Made by the API client with the other services.
 */
public interface NotificationRepository extends common.PushService {
    @GET("secure/v1/GetAccessHistoryNotificationStatus")
    Observable<SubscriptionStatus> fetchAccessHistoryStatus();

    @POST("secure/v1/ToggleAccessHistoryNotification")
    Observable<SubscriptionStatus> toggleAccessHistoryNotifications();

    @FormUrlEncoded
    @POST("secure/v1/UnsubscribeInbox")
    Observable<ApiResponse> unsubscribe(@Field("DeviceId") String deviceId);

    default boolean isDeviceRegistered() {
        return "true".equals(AppUtils.getGeneralValue(HHApplication.getInstance(), "DEVICE_REGISTERED"));
    }

    default void setDeviceRegistered(boolean registered) {
        AppUtils.saveGeneralValue(HHApplication.getInstance(), "DEVICE_REGISTERED", String.valueOf(registered));
    }

    /** The last stored status; false until one is stored. */
    default SubscriptionStatus getAccessHistoryStatus() {
        return new SubscriptionStatus("true".equals(AppUtils.getGeneralValue(HHApplication.getInstance(), "ACCESS_HISTORY_SUBSCRIBED")));
    }

    default void setAccessHistorySubscribed(boolean subscribed) {
        AppUtils.saveGeneralValue(HHApplication.getInstance(), "ACCESS_HISTORY_SUBSCRIBED", String.valueOf(subscribed));
    }

    /** Forgets the stored registration, subscription and enabled state. */
    default void clear() {
        AppUtils.saveGeneralValue(HHApplication.getInstance(), "DEVICE_REGISTERED", "");
        AppUtils.saveGeneralValue(HHApplication.getInstance(), "ACCESS_HISTORY_SUBSCRIBED", "");
        AppUtils.saveGeneralValue(HHApplication.getInstance(), "NOTIFICATIONS_ENABLED", "");
    }

    /** Lets the messaging service fetch a push token again. */
    default void start() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
    }

    default void setEnabled(boolean enabled) {
        AppUtils.saveGeneralValue(HHApplication.getInstance(), "NOTIFICATIONS_ENABLED", String.valueOf(enabled));
    }
}
