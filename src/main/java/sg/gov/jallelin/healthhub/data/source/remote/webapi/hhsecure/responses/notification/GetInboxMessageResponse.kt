package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import o.ResponseField as JsonKey

class GetInboxMessageResponse(
        @field:JsonKey(name = "MessageList") val messageList: List<MessageList>,
        @field:JsonKey(name = "HasMoreRecords") val hasMoreRecords: Boolean
) : BaseResponse() {

    /**
     * isRead is the only var, so it can be changed after parsing. Because it belongs to a data
     * class, changing it also changes equals and hashCode, so don't change it while the item sits
     * in a hashed set or map.
     */
    data class MessageList(
            @field:JsonKey(name = "GroupId") val groupId: Int,
            @field:JsonKey(name = "Category") val category: String,
            @field:JsonKey(name = "SubCategory") val subCategory: String,
            @field:JsonKey(name = "Title") val title: String,
            @field:JsonKey(name = "Message") val message: String,
            @field:JsonKey(name = "ActionUrl") val actionUrl: String,
            @field:JsonKey(name = "MessageDate") val messageDate: String,
            @field:JsonKey(name = "MessageDateText") val messageDateText: String,
            @field:JsonKey(name = "IsRead") var isRead: Boolean
    )
}
