/*
 * Pairs a nullable list of milestones, reusing GetMilestoneSummaryResponse.Milestone, with a
 * nullable list of integers keyed MissingMonths, so callers must treat both lists as possibly
 * null.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

data class GetMilestoneByTypeResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Milestones")
    val milestones: List<GetMilestoneSummaryResponse.Milestone>?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MissingMonths")
    val missingMonths: List<Int>?
) : BaseResponse()
