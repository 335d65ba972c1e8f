package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The list as a whole may be null, yet each summary's fields are declared non-null; lastUpdatedOn
 * stays unparsed text.
 */
data class GetCareDependentHealthSummaryByTypeResponse(
    @JsonKey("CareDependentHealthSummaries")
    val careDependentHealthSummaries: List<CareDependentHealthSummary>?
) : BaseResponse() {
    data class CareDependentHealthSummary(
        @JsonKey("HeaderName")
        val headerName: String,
        @JsonKey("RecordType")
        val recordType: String,
        @JsonKey("RecordDescription")
        val recordDescription: String,
        @JsonKey("NoOfRecords")
        val noOfRecords: Int,
        @JsonKey("LastUpdatedOn")
        val lastUpdatedOn: String
    )
}
