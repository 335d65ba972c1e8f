package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.auth

import o.BaseResponse as HHPMLMedication1
import o.setIcon

/**
 * The token is nullable, so callers must check it before use.
 */
data class LowRiskTokenResponse(
    @field:setIcon(dispatchDisplayHint = "lowRiskAccessToken")
    val lowRiskAccessToken: String?
) : HHPMLMedication1()
