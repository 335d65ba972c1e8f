package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import com.google.gson.annotations.SerializedName
import o.BaseResponse

/**
 * The list is nullable, so callers must handle a null list as well as an empty one. Each entry's
 * fields are declared non-null.
 */
data class GetPersonalHealthSummaryByTypeResponse(
    @SerializedName("PersonalHealthSummaries")
    val personalHealthSummaries: List<PersonalHealthSummary>?
) : BaseResponse() {

    /**
     * noOfRecords is a plain Int, and lastUpdatedOn is kept as a String rather than a parsed date.
     */
    data class PersonalHealthSummary(
        @SerializedName("HeaderName")
        val headerName: String,

        @SerializedName("RecordType")
        val recordType: String,

        @SerializedName("RecordDescription")
        val recordDescription: String,

        @SerializedName("NoOfRecords")
        val noOfRecords: Int,

        @SerializedName("LastUpdatedOn")
        val lastUpdatedOn: String
    )
}
