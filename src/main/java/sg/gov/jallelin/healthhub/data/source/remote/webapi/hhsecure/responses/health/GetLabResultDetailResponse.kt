/*
 * Gson maps the JSON of one lab result detail response onto these classes through each
 * SerializedName key, with the base fields inherited from BaseResponse. Every property is
 * nullable, so a key missing from the JSON leaves null instead of failing to parse, and callers
 * must check each value.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetLabResultDetailResponse(

    @SerializedName("LabResultDetails")
    val labResultDetails: LabResultDetails?

) : BaseResponse() {

    /**
     * Holds the same seven keys as the summary's LabResult plus LabResultDetailsHtml, a string
     * kept as received. A null labResultDetails on the outer object means the response carried no
     * detail block.
     */
    data class LabResultDetails(

        @SerializedName("LabResultDetailsHtml")
        val labResultDetailsHtml: String?,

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
