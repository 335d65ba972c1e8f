/*
 * Holds one milestone's details: the response wraps a single MilestoneDetails whose fields are all
 * nullable and tagged with an annotation keyed by the PascalCase property name. Properties marked
 * @JvmField are exposed to Java as public fields with no getter, while milestoneId,
 * milestoneTypeName, year and month stay behind getters.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * Unlike every field inside it, detail has a non-null Kotlin type, so Kotlin callers can read it
 * without a null check.
 */
data class GetMilestoneDetailsResponse(
    @JvmField
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Detail")
    val detail: MilestoneDetails
) : BaseResponse() {
    /**
     * monthMostChildAchievedMilestone is a Double, not an Int like month and year, so it can hold
     * a fractional month such as 9.5.
     */
    data class MilestoneDetails(
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MonthMostChildAchievedMilestone")
        val monthMostChildAchievedMilestone: Double?,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MilestoneDescription")
        val milestoneDescription: String?,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Illustration")
        val illustration: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MilestoneId")
        val milestoneId: Int?,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MilestoneName")
        val milestoneName: String?,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MilestoneType")
        val milestoneType: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MilestoneTypeName")
        val milestoneTypeName: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Year")
        val year: Int?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Month")
        val month: Int?,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Order")
        val order: Int?
    )
}
