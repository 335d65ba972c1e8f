/*
 * Holds a family health summary reply as Gson builds it: a list that may be null, where each entry
 * describes one record type.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetFamilyHealthSummaryByTypeResponse(
    @field:SerializedName("FamilyHealthSummaries")
    val familyHealthSummaries: List<FamilyHealthSummary>?
) : BaseResponse() {

    /**
     * Gson sets these fields by reflection rather than through the Kotlin constructor, so a
     * missing key is not caught by the non-null types, and lastUpdatedOn stays raw text.
     */
    data class FamilyHealthSummary(
        @field:SerializedName("HeaderName")
        val headerName: String,
        @field:SerializedName("RecordType")
        val recordType: String,
        @field:SerializedName("RecordDescription")
        val recordDescription: String,
        @field:SerializedName("NoOfRecords")
        val noOfRecords: Int,
        @field:SerializedName("LastUpdatedOn")
        val lastUpdatedOn: String
    )

}
