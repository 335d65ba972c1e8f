/*
 * Holds the JSON body of a notification or reminder detail lookup. Gson fills each field by
 * matching its SerializedName key, and a key that is absent leaves its nullable field null.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetNotificationAndReminderDetailsResponse(
    @JvmField
    @field:SerializedName("Record")
    val record: Record?
) : BaseResponse() {
    /**
     * Payload found under the "Record" key. Every value, the record date included, is kept as a
     * raw string and is not parsed here.
     */
    data class Record(
        @field:SerializedName("RecordId")
        val recordId: String?,
        @field:SerializedName("RecordType")
        val recordType: String?,
        @field:SerializedName("RecordDate")
        val recordDate: String?,
        @field:SerializedName("LetterName")
        val letterName: String?,
        @field:SerializedName("LetterType")
        val letterType: String?,
        @field:SerializedName("EducationLevel")
        val educationLevel: String?,
        @field:SerializedName("Venue")
        val venue: String?
    )
}
