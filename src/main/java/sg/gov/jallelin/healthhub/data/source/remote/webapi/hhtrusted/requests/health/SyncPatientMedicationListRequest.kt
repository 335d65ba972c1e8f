package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.requests.health

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All JSON keys are capitalised, unlike the Kotlin names, and Payload goes as a plain string.
 */
data class SyncPatientMedicationListRequest(
    @field:JsonFieldName("UserId") val userId: Int,
    @field:JsonFieldName("MemberId") val memberId: Int,
    @field:JsonFieldName("SourceCode") val sourceCode: String,
    @field:JsonFieldName("SyncType") val syncType: String,
    @field:JsonFieldName("Payload") val payload: String
)
