/*
 * Holds a response with an optional list of speciality and clinician pairs and an optional html
 * string, extending BaseResponse; each property carries an annotation naming a capitalized key
 * such as "Details".
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse

data class GetAccessHistoryDetailResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Details")
    val details: List<AccessHistoryDetail>?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Html")
    val html: String?
) : BaseResponse() {
    /**
     * Both fields are nullable, so an entry may lack either value.
     */
    data class AccessHistoryDetail(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Speciality")
        val speciality: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Clinician")
        val clinician: String?
    )
}
