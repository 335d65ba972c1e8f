/*
 * Holds a growth chart reply: an optional latest percentile, an optional list of plotted points
 * and an optional integer version, all nullable at the top level.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

data class GetGrowthChartResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "LatestPercentile")
    @JvmField
    val latestPercentile: String?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "UserPoints")
    @JvmField
    val userPoints: List<GrowthChartPoint>?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Version")
    @JvmField
    val version: Int?
) : BaseResponse() {

    /**
     * Each point has x and y as Double plus a meta text, and unlike the outer strings these
     * annotation strings are lowercase.
     */
    data class GrowthChartPoint(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "meta")
        @JvmField
        val meta: String,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "x")
        @JvmField
        val x: Double,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "y")
        @JvmField
        val y: Double
    )
}
