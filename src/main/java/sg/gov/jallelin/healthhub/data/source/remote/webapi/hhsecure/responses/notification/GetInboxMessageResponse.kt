/*
 * Models the JSON body of an inbox response: a list of messages plus a HasMoreRecords flag, both
 * filled by Gson through their SerializedName keys.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import com.google.gson.annotations.SerializedName

class GetInboxMessageResponse(
        @field:SerializedName("MessageList") val messageList: List<MessageList>,
        @field:SerializedName("HasMoreRecords") val hasMoreRecords: Boolean
) : BaseResponse() {

    /**
     * Each entry carries the message date twice, as MessageDate and MessageDateText, both kept as
     * raw strings with no parsing here.
     */
    data class MessageList(
            @field:SerializedName("GroupId") val groupId: Int,
            @field:SerializedName("Category") val category: String,
            @field:SerializedName("SubCategory") val subCategory: String,
            @field:SerializedName("Title") val title: String,
            @field:SerializedName("Message") val message: String,
            @field:SerializedName("ActionUrl") val actionUrl: String,
            @field:SerializedName("MessageDate") val messageDate: String,
            @field:SerializedName("MessageDateText") val messageDateText: String,
            @field:SerializedName("IsRead") var isRead: Boolean
    )
}
