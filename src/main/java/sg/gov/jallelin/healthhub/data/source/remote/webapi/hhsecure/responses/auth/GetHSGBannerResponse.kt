package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.auth

import o.BaseResponse as HHPMLMedication1
import o.setIcon

data class GetHSGBannerResponse(
    @field:setIcon(dispatchDisplayHint = "Result")
    val response: HSGBanner
) : HHPMLMedication1() {
    /**
     * Either value may be null, so callers must handle a banner with no background or foreground.
     */
    data class HSGBanner(
        @field:setIcon(dispatchDisplayHint = "BannerBackground")
        val background: String?,
        @field:setIcon(dispatchDisplayHint = "BannerForeground")
        val foreground: String?
    )
}
