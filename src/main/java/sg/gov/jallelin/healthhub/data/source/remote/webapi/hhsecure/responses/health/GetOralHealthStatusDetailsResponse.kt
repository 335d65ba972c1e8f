package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonName

data class GetOralHealthStatusDetailsResponse(
    @JvmField
    @field:JsonName("Record")
    val record: Record?
) : BaseResponse() {
    /**
     * Results is held as a single String, not a list. Every field, Nric included, is nullable and
     * needs a null check before use.
     */
    data class Record(
        @field:JsonName("RecordId")
        val recordId: String?,
        @field:JsonName("RecordType")
        val recordType: String?,
        @field:JsonName("RecordDate")
        val recordDate: String?,
        @field:JsonName("Nric")
        val nric: String?,
        @field:JsonName("Venue")
        val venue: String?,
        @field:JsonName("Title")
        val title: String?,
        @field:JsonName("Results")
        val results: String?
    )
}
