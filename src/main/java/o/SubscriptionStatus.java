package o;

import com.google.gson.annotations.SerializedName;

/**
 * The access-history notification status: whether this device receives the notices. The server
 * sends it, and NotificationRepository keeps the last one.
 */
public class SubscriptionStatus extends BaseResponse {
    @SerializedName("IsReceivingNotification")
    public boolean subscribed;

    public SubscriptionStatus(boolean subscribed) {
        this.subscribed = subscribed;
    }
}
