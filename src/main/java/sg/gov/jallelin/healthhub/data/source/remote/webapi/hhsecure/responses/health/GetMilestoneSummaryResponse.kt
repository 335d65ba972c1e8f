/*
 * Holds two nullable milestone lists, achieved and next, in one BaseResponse subclass; each entry
 * pairs nullable string fields for dates, status, name and type with non-null Int fields for id,
 * year, month and order. @JvmField exposes each property to Java as a plain field rather than
 * through a getter.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * Either list may be null, so callers must handle an absent list as well as an empty one.
 */
data class GetMilestoneSummaryResponse(
    @JvmField
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AchievedMilestones")
    val achievedMilestones: List<Milestone>?,
    @JvmField
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "NextMilestones")
    val nextMilestones: List<Milestone>?,
) : BaseResponse() {
    /**
     * The Int fields cannot be null, so each needs a value whenever a Milestone is built; the
     * string fields, including both dates, may be null and are kept unparsed.
     */
    data class Milestone(
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "StartDate")
        val startDate: String?,
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "EndDate")
        val endDate: String?,
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Status")
        val status: String?,
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MilestoneId")
        val milestoneId: Int,
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MilestoneName")
        val milestoneName: String?,
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MilestoneType")
        val milestoneType: String?,
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MilestoneTypeName")
        val milestoneTypeName: String?,
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Year")
        val year: Int,
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Month")
        val month: Int,
        @JvmField
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Order")
        val order: Int,
    )
}
