/*
 * Carries the single nullable IsValid flag of a Gson-deserialized validation response; a missing
 * key gives null, not false.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class ValidateCaregiverNricResponse(
    @field:SerializedName("IsValid") val isValid: Boolean?
) : BaseResponse()
