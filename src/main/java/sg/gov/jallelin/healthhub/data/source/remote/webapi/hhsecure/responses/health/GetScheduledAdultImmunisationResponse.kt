/*
 * Models the scheduled adult immunisation reply: PDF and remarks flags, a measles count and
 * remarks, and a list of groups that each pair a disease with its dose records. Gson fills every
 * value from the named JSON keys, and any value may be null.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import java.util.Date
import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike the nested types, this is not a data class, so two instances are equal only if they are
 * the same object.
 */
class GetScheduledAdultImmunisationResponse(
    @field:SerializedName("HasPdf") val hasPdf: Boolean?,
    @field:SerializedName("ShowRemarks") val showRemarks: Boolean?,
    @field:SerializedName("MeaslesCount") val measlesCount: String?,
    @field:SerializedName("MeaslesRemarks") val measlesRemarks: String?,
    @field:SerializedName("ImmData") val immData: List<AdultImmunisationGroup>?
) : BaseResponse() {

    data class AdultImmunisationGroup(
        @field:SerializedName("Disease") val disease: String?,
        @field:SerializedName("ImmunisationRecords") val immunisationRecords: List<AdultImmunisation>?
    ) {

        data class AdultImmunisation(
            @field:SerializedName("ImmunisationName") val immunisationName: String?,
            @field:SerializedName("ImmunisationDate") val immunisationDate: Date?,
            @field:SerializedName("Venue") val venue: String?,
            @field:SerializedName("DoseSequence") val doseSequence: String?
        )

    }
}
