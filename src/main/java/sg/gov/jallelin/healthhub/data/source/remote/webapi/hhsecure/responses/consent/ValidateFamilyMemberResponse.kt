package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonName

/**
 * IsValidFamilyMember is nullable, so a null result must be handled apart from false.
 */
data class ValidateFamilyMemberResponse(
    @field:JsonName("IsValidFamilyMember") val isValidFamilyMember: Boolean?
) : BaseResponse()
