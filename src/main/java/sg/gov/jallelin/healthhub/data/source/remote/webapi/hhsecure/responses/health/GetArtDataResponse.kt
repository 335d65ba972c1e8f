/*
 * Holds a response made of a nullable list of ArtData entries and three nullable strings,
 * displayId, displayName and remarks; it extends BaseResponse, and each property carries an
 * annotation naming its capitalized key.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse

/**
 * Every field is nullable, so an empty or partial payload still yields an instance, and artData
 * must be checked for null before iterating.
 */
data class GetArtDataResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ArtData")
    val artData: List<ArtData>?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayId")
    val displayId: String?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayName")
    val displayName: String?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Remarks")
    val remarks: String?
) : BaseResponse() {
    /**
     * displayDateTime and date are both plain strings with nothing linking or checking them.
     * status is a nullable Int, while the other three fields are strings.
     */
    data class ArtData(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayDateTime")
        val displayDateTime: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Date")
        val date: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Status")
        val status: Int?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Indicator")
        val indicator: String?
    )
}
