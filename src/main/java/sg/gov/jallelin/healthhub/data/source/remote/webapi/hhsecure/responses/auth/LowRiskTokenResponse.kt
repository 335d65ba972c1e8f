/*
 * Holds the token Gson reads from the "lowRiskAccessToken" key, null when that key is absent.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.auth

import o.BaseResponse as HHPMLMedication1
import com.google.gson.annotations.SerializedName

data class LowRiskTokenResponse(
    @field:SerializedName("lowRiskAccessToken")
    val lowRiskAccessToken: String?
) : HHPMLMedication1()
