/*
 * Gson request body pairing a last-updated timestamp string with an integer user id.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.requests.health

import com.google.gson.annotations.SerializedName

data class IsPatientMedicationListChangedRequest(
    @field:SerializedName("lastUpdatedDateTime") val lastUpdatedDateTime: String,
    @field:SerializedName("UserId") val userId: Int
)
