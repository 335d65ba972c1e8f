package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import java.util.Date
import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Not a data class, so equality is by identity, not content. measlesCount arrives as a String and
 * must be parsed before any arithmetic.
 */
class GetScheduledAdultImmunisationResponse(
    @field:JsonName("HasPdf") val hasPdf: Boolean?,
    @field:JsonName("ShowRemarks") val showRemarks: Boolean?,
    @field:JsonName("MeaslesCount") val measlesCount: String?,
    @field:JsonName("MeaslesRemarks") val measlesRemarks: String?,
    @field:JsonName("ImmData") val immData: List<AdultImmunisationGroup>?
) : BaseResponse() {

    /**
     * immunisationRecords may be null as well as empty; handle both.
     */
    data class AdultImmunisationGroup(
        @field:JsonName("Disease") val disease: String?,
        @field:JsonName("ImmunisationRecords") val immunisationRecords: List<AdultImmunisation>?
    ) {

        data class AdultImmunisation(
            @field:JsonName("ImmunisationName") val immunisationName: String?,
            @field:JsonName("ImmunisationDate") val immunisationDate: Date?,
            @field:JsonName("Venue") val venue: String?,
            @field:JsonName("DoseSequence") val doseSequence: String?
        )

    }
}
