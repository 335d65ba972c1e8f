/*
 * Holds a page of discharge summaries as a data class extending BaseResponse, together with a
 * hasMoreRecords flag and an offset. Each nested DischargeSummary carries an id, a display date
 * and a venue.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * All three values are nullable, so a missing list is distinct from an empty one and callers must
 * handle both.
 */
data class GetDischargeSummaryResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DischargeSummaries")
    val dischargeSummaries: List<DischargeSummary>?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HasMoreRecords")
    val hasMoreRecords: Boolean?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Offset")
    val offset: Int?
) : BaseResponse() {

    /**
     * displayDate stays a String, with no date parsing done here.
     */
    data class DischargeSummary(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ItemId")
        val itemId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayDate")
        val displayDate: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Venue")
        val venue: String?
    )
}
