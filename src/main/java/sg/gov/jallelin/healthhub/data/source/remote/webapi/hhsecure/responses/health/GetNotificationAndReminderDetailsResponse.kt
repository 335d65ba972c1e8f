package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonName

data class GetNotificationAndReminderDetailsResponse(
    @JvmField
    @field:JsonName("Record")
    val record: Record?
) : BaseResponse() {
    /**
     * Every field is nullable, so readers must handle each one being null, RecordId included. The
     * JSON key names are PascalCase and differ from the property names.
     */
    data class Record(
        @field:JsonName("RecordId")
        val recordId: String?,
        @field:JsonName("RecordType")
        val recordType: String?,
        @field:JsonName("RecordDate")
        val recordDate: String?,
        @field:JsonName("LetterName")
        val letterName: String?,
        @field:JsonName("LetterType")
        val letterType: String?,
        @field:JsonName("EducationLevel")
        val educationLevel: String?,
        @field:JsonName("Venue")
        val venue: String?
    )
}
