package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health

import com.google.gson.annotations.SerializedName as JsonFieldName
import o.BaseResponse as WebApiBaseResponse

/**
 * isPmlChanged is nullable, so callers must handle a reply without the flag.
 */
data class IsPatientMedicationListChangedResponse(
    @field:JsonFieldName("IsPmlChanged") val isPmlChanged: Boolean?
) : WebApiBaseResponse()
