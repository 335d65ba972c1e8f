/*
 * Carries the nullable IsValidFamilyMember flag of a Gson-deserialized response; when the key is
 * missing it stays null, which differs from false.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class ValidateFamilyMemberResponse(
    @field:SerializedName("IsValidFamilyMember") val isValidFamilyMember: Boolean?
) : BaseResponse()
