package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName as FieldName

/**
 * Every property is nullable, so callers must handle a response in which LabResultDetails is
 * missing or null.
 */
data class GetLabResultDetailResponse(

    @FieldName("LabResultDetails")
    val labResultDetails: LabResultDetails?

) : BaseResponse() {

    /**
     * Repeats the keys of GetLabResultSummaryResponse.LabResult and adds LabResultDetailsHtml.
     * Change both classes together when a shared key changes.
     */
    data class LabResultDetails(

        @FieldName("LabResultDetailsHtml")
        val labResultDetailsHtml: String?,

        @FieldName("LaboratoryId")
        val laboratoryId: String?,

        @FieldName("DisplayDate")
        val displayDate: String?,

        @FieldName("OrderingFacility")
        val orderingFacility: String?,

        @FieldName("LabTestTitle")
        val labTestTitle: String?,

        @FieldName("ParentNric")
        val parentNric: String?,

        @FieldName("PerformingFacility")
        val performingFacility: String?,

        @FieldName("ReportedDateTime")
        val reportedDateTime: String?

    )

}
