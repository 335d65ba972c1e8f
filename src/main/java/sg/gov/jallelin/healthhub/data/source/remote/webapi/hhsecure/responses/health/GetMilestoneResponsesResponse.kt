/*
 * Holds a nullable list of dated status entries; each property is tagged with a capitalised key,
 * such as "Responses", that differs from its Kotlin name.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

data class GetMilestoneResponsesResponse(
    @JvmField
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Responses")
    val responses: List<UserMilestoneActivity>?,
) : BaseResponse() {
    /**
     * Date and status stay raw nullable strings and are never parsed here.
     */
    data class UserMilestoneActivity(
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Date")
        val date: String?,
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Status")
        val status: String?,
    )
}
