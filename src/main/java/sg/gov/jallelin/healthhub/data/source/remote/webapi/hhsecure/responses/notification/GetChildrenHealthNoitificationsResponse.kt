/*
 * Describes a two-level list of notifications: the response holds groups, and each
 * MessageGroupList holds its own MessageList entries. Both lists and every field are nullable, so
 * callers must check for null at each level before iterating. The nested classes are not inner, so
 * they hold no reference to the outer response.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * This is a plain class rather than a data class, so two instances compare by identity even when
 * their lists are equal.
 */
class GetChildrenHealthNoitificationsResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MessageGroupList") val messageGroupList: List<MessageGroupList>?
) : BaseResponse() {

    data class MessageGroupList(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MessageGroupId") val messageGroupId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MessageList") val messageList: List<MessageList>?
    )

    /**
     * Ids such as detailsMemberId are Strings here, and sequence and ageInMonth are the only Int
     * fields. Each annotation key is the capitalised property name.
     */
    data class MessageList(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Sequence") val sequence: Int?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "SubCategory") val subCategory: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Title") val title: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Message") val message: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DetailsMemberId") val detailsMemberId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DetailsUserId") val detailsUserId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DetailsRefId") val detailsRefId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DetailsCategory") val detailsCategory: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "GroupCode") val groupCode: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AgeInMonth") val ageInMonth: Int?
    )
}
