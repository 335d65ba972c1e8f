/*
 * Holds a response listing adult immunisation records alongside two optional flags, hasPdf and
 * showRemarks; every property is nullable and carries an annotation naming its capitalized key.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import java.util.Date
import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse

/**
 * Both flags are Boolean? rather than Boolean, so an absent value stays null and each caller must
 * choose its own default.
 */
data class GetAllAdultImmunisationResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HasPdf")
    val hasPdf: Boolean?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ShowRemarks")
    val showRemarks: Boolean?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ImmData")
    val immData: List<AdultImmunisation>?
) : BaseResponse() {
    /**
     * Unlike the string dates elsewhere in this package, immunisationDate is typed as
     * java.util.Date, so whatever fills this object must supply a Date; doseSequence stays a
     * String, not a number.
     */
    data class AdultImmunisation(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ImmunisationName")
        val immunisationName: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ImmunisationDate")
        val immunisationDate: Date?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Venue")
        val venue: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DoseSequence")
        val doseSequence: String?
    )
}
