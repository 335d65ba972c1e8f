package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Data class, so equality compares list contents, and a null list differs from an empty one.
 */
data class GetNotificationExclusionStatesResponse (
        @JsonFieldName("NotificationExclusionStates")
        val notificationExclusionStates : List<NotificationExclusionStates>?

) : BaseResponse() {
    data class NotificationExclusionStates(
            @JsonFieldName("NotificationType")
            val notificationType : String?,
            @JsonFieldName("IsReceivingNotification")
            val isReceivingNotification : Boolean?
    )
}
