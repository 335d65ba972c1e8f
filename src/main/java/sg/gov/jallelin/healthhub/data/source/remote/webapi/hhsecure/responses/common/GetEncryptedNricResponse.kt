package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.common

import com.google.gson.annotations.SerializedName
import o.BaseResponse

/**
 * The annotation string is "Nric", the same one GetEncryptedTokenResponse gives
 * encryptedMemberNRIC. The property name differs from it.
 */
data class GetEncryptedNricResponse(
    @field:SerializedName("Nric") val encryptedNric: String?
) : BaseResponse()
