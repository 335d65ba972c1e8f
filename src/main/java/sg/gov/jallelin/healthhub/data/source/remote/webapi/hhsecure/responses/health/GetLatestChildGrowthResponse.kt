/*
 * Describes a child's latest growth result as nested immutable data classes extending
 * BaseResponse: the response holds one optional Template with a message, a range and a list of
 * GrowthInfoTemplate records. Every property is nullable and tagged with an annotation whose key
 * string is the property name in PascalCase, so callers must check for null at each level.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

data class GetLatestChildGrowthResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Template")
    val template: Template?
) : BaseResponse() {
    data class Template(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "GrowthMessage")
        val growthMessage: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "GrowthRange")
        val growthRange: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Records")
        val records: List<GrowthInfoTemplate>?
    )

    /**
     * hasValue is a nullable Boolean, so it has three states (true, false and null), and value is
     * kept as a String rather than a number.
     */
    data class GrowthInfoTemplate(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "GrowthType")
        val growthType: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "GrowthRange")
        val growthRange: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Value")
        val value: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DateTaken")
        val dateTaken: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HasValue")
        val hasValue: Boolean?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Interpretation")
        val interpretation: String?
    )
}
