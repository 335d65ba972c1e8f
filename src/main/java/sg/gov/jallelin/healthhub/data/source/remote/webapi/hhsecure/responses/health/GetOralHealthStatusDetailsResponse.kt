/*
 * Maps the JSON body of an oral health status detail lookup. Gson binds each SerializedName key to
 * its nullable field, and @JvmField lets Java read the record directly without a getter.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetOralHealthStatusDetailsResponse(
    @JvmField
    @field:SerializedName("Record")
    val record: Record?
) : BaseResponse() {
    /**
     * Payload found under the "Record" key. The record date and the results are kept as plain
     * strings and are not parsed here.
     */
    data class Record(
        @field:SerializedName("RecordId")
        val recordId: String?,
        @field:SerializedName("RecordType")
        val recordType: String?,
        @field:SerializedName("RecordDate")
        val recordDate: String?,
        @field:SerializedName("Nric")
        val nric: String?,
        @field:SerializedName("Venue")
        val venue: String?,
        @field:SerializedName("Title")
        val title: String?,
        @field:SerializedName("Results")
        val results: String?
    )
}
