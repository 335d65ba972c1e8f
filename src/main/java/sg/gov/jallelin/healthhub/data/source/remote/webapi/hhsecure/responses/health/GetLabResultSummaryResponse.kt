/*
 * Gson maps a lab result summary response onto these classes by SerializedName key, on top of the
 * fields from BaseResponse. The LabResults list comes with a HasMoreRecords flag and an Offset
 * integer. All three are nullable, so a caller reading an absent key gets null rather than an
 * empty list, false or zero.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetLabResultSummaryResponse(

    @SerializedName("LabResults")
    val labResults: List<LabResult>?,

    @SerializedName("HasMoreRecords")
    val hasMoreRecords: Boolean?,

    @SerializedName("Offset")
    val offset: Int?

) : BaseResponse() {

    /**
     * Each entry holds the same keys as LabResultDetails except LabResultDetailsHtml, so a summary
     * carries no markup and every field may be null.
     */
    data class LabResult(

        @SerializedName("LaboratoryId")
        val laboratoryId: String?,

        @SerializedName("DisplayDate")
        val displayDate: String?,

        @SerializedName("OrderingFacility")
        val orderingFacility: String?,

        @SerializedName("LabTestTitle")
        val labTestTitle: String?,

        @SerializedName("ParentNric")
        val parentNric: String?,

        @SerializedName("PerformingFacility")
        val performingFacility: String?,

        @SerializedName("ReportedDateTime")
        val reportedDateTime: String?

    )

}
