/*
 * Gson model for the result of toggling one notification type: a single state object with the same
 * two fields as the exclusion-states entries, each null if absent.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class ToggleNotificationExclusionStateResponse (
        @SerializedName("NotificationExclusionState")
        val notificationExclusionState: NotificationExclusionState?

) : BaseResponse() {
    data class NotificationExclusionState(
            @SerializedName("NotificationType")
            val notificationType : String?,
            @SerializedName("IsReceivingNotification")
            val isReceivingNotification : Boolean?
    )
}
