package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Not a data class, unlike its nested types, so equality is by identity. The outer list and each
 * group's message list are nullable and must be checked before iterating.
 */
class GetNoitificationsResponse(
        @JsonFieldName("MessageGroupList")
        val messageGroupList : List<MessageGroupList>?
) : BaseResponse() {

    data class MessageGroupList(
            @JsonFieldName("MessageGroupId")
            val messageGroupId : String?,
            @JsonFieldName("MessageList")
            val messageList: List<MessageList>?
    )

    /**
     * notificationId and detailsMemberId are Int?, while detailsUserId and detailsRefId are
     * String?, so comparing them needs a conversion.
     */
    data class MessageList(
            @JsonFieldName("NotificationId")
            val notificationId: Int?,
            @JsonFieldName("Category")
            val category : String?,
            @JsonFieldName("SubCategory")
            val subCategory : String?,
            @JsonFieldName("Title")
            val title : String?,
            @JsonFieldName("Message")
            val message : String?,
            @JsonFieldName("DetailsDate")
            val detailsDate : String?,
            @JsonFieldName("DetailsMemberId")
            val detailsMemberId : Int?,
            @JsonFieldName("DetailsUserId")
            val detailsUserId : String?,
            @JsonFieldName("DetailsRefId")
            val detailsRefId : String?,
            @JsonFieldName("DetailsCategory")
            val detailsCategory : String?,
            @JsonFieldName("DetailsLocation")
            val detailsLocation : String?,
            @JsonFieldName("Details")
            val details : String?,
            @JsonFieldName("ActionType")
            val actionType : String?,
            @JsonFieldName("ActionTarget")
            val actionTarget : String?,
            @JsonFieldName("GroupCode")
            val groupCode : String?
    )
}
