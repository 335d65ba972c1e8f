package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.requests.health

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * JSON keys mix casing: "UserId" is capitalised while "lastUpdatedDateTime" is not.
 */
data class IsPatientMedicationListChangedRequest(
    @field:JsonFieldName("lastUpdatedDateTime") val lastUpdatedDateTime: String,
    @field:JsonFieldName("UserId") val userId: Int
)
