package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName as FieldName

/**
 * LabResults, HasMoreRecords and Offset are all nullable, so callers must decide how to treat a
 * missing list, flag or offset.
 */
data class GetLabResultSummaryResponse(

    @FieldName("LabResults")
    val labResults: List<LabResult>?,

    @FieldName("HasMoreRecords")
    val hasMoreRecords: Boolean?,

    @FieldName("Offset")
    val offset: Int?

) : BaseResponse() {

    /**
     * Each entry carries every LabResultDetails key except LabResultDetailsHtml, so a list can be
     * shown from these fields alone.
     */
    data class LabResult(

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
