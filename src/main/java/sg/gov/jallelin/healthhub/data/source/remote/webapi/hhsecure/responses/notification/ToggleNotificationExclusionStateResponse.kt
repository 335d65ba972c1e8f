package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Same fields as GetNotificationExclusionStatesResponse entries but a separate type, so values
 * need copying across, not casting.
 */
data class ToggleNotificationExclusionStateResponse (
        @JsonFieldName("NotificationExclusionState")
        val notificationExclusionState: NotificationExclusionState?

) : BaseResponse() {
    data class NotificationExclusionState(
            @JsonFieldName("NotificationType")
            val notificationType : String?,
            @JsonFieldName("IsReceivingNotification")
            val isReceivingNotification : Boolean?
    )
}
