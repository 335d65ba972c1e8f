/*
 * Models a Gson-read response listing health summaries for a care dependent, one entry per record
 * type, each with a header, a description, a record count and a last-updated string.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetCareDependentHealthSummaryByTypeResponse(
    @SerializedName("CareDependentHealthSummaries")
    val careDependentHealthSummaries: List<CareDependentHealthSummary>?
) : BaseResponse() {
    /**
     * Unlike the outer list, these properties are declared non-null, and lastUpdatedOn is kept as
     * an unparsed string.
     */
    data class CareDependentHealthSummary(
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
