/*
 * Holds a response with a hasMoreRecords flag, a nullable startDate string and a nullable list of
 * summaries; each summary pairs an access date string with a list of institution names.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse

/**
 * hasMoreRecords is the only non-null property here. summary is declared var, so it is the one
 * property that can be reassigned after construction.
 */
data class GetAccessHistorySummaryResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HasMoreRecords")
    val hasMoreRecords: Boolean,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "StartDate")
    val startDate: String?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Summary")
    var summary: List<AccessHistorySummary>?
) : BaseResponse() {
    /**
     * The access date is kept as a raw string, not parsed, and both it and the institution list
     * may be null.
     */
    data class AccessHistorySummary(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AccessDate")
        val accessDate: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Institution")
        val institution: List<String>?
    )
}
