package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

/**
 * Represents the response model for the to-do list of HealthHubSecure
 */
data class GetToDoListResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Items")
    val items: List<ChildrenHealthToDoItem>?
) : SingleUsing() {
    /**
     * Represents the item object for each element in the Items array of response
     */
    data class ChildrenHealthToDoItem(
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Type")
        val type: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Text")
        val text: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "StartDate")
        val startDate: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "EndDate")
        val endDate: String?
    )
}
