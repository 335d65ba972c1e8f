/*
 * Models the JSON reply for referral letter details as Gson reads it: the top-level object holds
 * one optional Record with seven strings taken from capitalised keys. Every value is nullable, so
 * an absent key or a missing Record arrives as null and callers must check it.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetReferralLetterDetailsResponse(
    @JvmField @field:SerializedName("Record") val record: Record?
) : BaseResponse() {

    data class Record(
        @field:SerializedName("RecordId") private val recordId: String?,
        @field:SerializedName("RecordType") private val recordType: String?,
        @field:SerializedName("RecordDate") private val recordDate: String?,
        @field:SerializedName("LetterName") private val letterName: String?,
        @field:SerializedName("LetterType") private val letterType: String?,
        @field:SerializedName("EducationLevel") private val educationLevel: String?,
        @field:SerializedName("Venue") private val venue: String?
    ) {
        fun getRecordId(): String? {
            return recordId
        }

        fun getRecordType(): String? {
            return recordType
        }

        fun getRecordDate(): String? {
            return recordDate
        }

        fun getLetterName(): String? {
            return letterName
        }

        fun getLetterType(): String? {
            return letterType
        }

        fun getEducationLevel(): String? {
            return educationLevel
        }

        fun getVenue(): String? {
            return venue
        }

    }

}
