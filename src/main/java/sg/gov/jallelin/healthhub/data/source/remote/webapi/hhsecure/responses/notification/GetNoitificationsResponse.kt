/*
 * Gson model of a notifications response: a top-level list of message groups, each holding a group
 * id and its notification entries, with every property filled from the JSON key named in its
 * SerializedName annotation.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing or null key yields null here rather than an empty list;
 * callers must null-check messageGroupList and each nested messageList.
 */
class GetNoitificationsResponse(
        @SerializedName("MessageGroupList")
        val messageGroupList : List<MessageGroupList>?
) : BaseResponse() {

    /**
     * One group pairs its MessageGroupId with the entries that belong to it.
     */
    data class MessageGroupList(
            @SerializedName("MessageGroupId")
            val messageGroupId : String?,
            @SerializedName("MessageList")
            val messageList: List<MessageList>?
    )

    /**
     * One notification entry, holding two Int fields and all other values as raw strings, with
     * DetailsDate included; nothing here parses dates or validates category and action codes.
     */
    data class MessageList(
            @SerializedName("NotificationId")
            val notificationId: Int?,
            @SerializedName("Category")
            val category : String?,
            @SerializedName("SubCategory")
            val subCategory : String?,
            @SerializedName("Title")
            val title : String?,
            @SerializedName("Message")
            val message : String?,
            @SerializedName("DetailsDate")
            val detailsDate : String?,
            @SerializedName("DetailsMemberId")
            val detailsMemberId : Int?,
            @SerializedName("DetailsUserId")
            val detailsUserId : String?,
            @SerializedName("DetailsRefId")
            val detailsRefId : String?,
            @SerializedName("DetailsCategory")
            val detailsCategory : String?,
            @SerializedName("DetailsLocation")
            val detailsLocation : String?,
            @SerializedName("Details")
            val details : String?,
            @SerializedName("ActionType")
            val actionType : String?,
            @SerializedName("ActionTarget")
            val actionTarget : String?,
            @SerializedName("GroupCode")
            val groupCode : String?
    )
}
