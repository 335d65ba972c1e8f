/*
 * Gson response that adds the IsPmlChanged flag to the fields of the base response.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health

import com.google.gson.annotations.SerializedName
import o.BaseResponse as WebApiBaseResponse

/**
 * The flag is nullable, so a missing key leaves it null rather than false.
 */
data class IsPatientMedicationListChangedResponse(
    @field:SerializedName("IsPmlChanged") val isPmlChanged: Boolean?
) : WebApiBaseResponse()
