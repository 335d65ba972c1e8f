/*
 * Gson request body that sends medication list data: user and member ids, a source code, a sync
 * type and a string payload.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.requests.health

import com.google.gson.annotations.SerializedName

data class SyncPatientMedicationListRequest(
    @field:SerializedName("UserId") val userId: Int,
    @field:SerializedName("MemberId") val memberId: Int,
    @field:SerializedName("SourceCode") val sourceCode: String,
    @field:SerializedName("SyncType") val syncType: String,
    @field:SerializedName("Payload") val payload: String
)
