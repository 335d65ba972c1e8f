/*
 * Gson model listing, for each notification type, whether the user receives it; the list and each
 * entry's fields are null when the JSON omits or nulls them.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetNotificationExclusionStatesResponse (
        @SerializedName("NotificationExclusionStates")
        val notificationExclusionStates : List<NotificationExclusionStates>?

) : BaseResponse() {
    data class NotificationExclusionStates(
            @SerializedName("NotificationType")
            val notificationType : String?,
            @SerializedName("IsReceivingNotification")
            val isReceivingNotification : Boolean?
    )
}
