/*
 * Maps a Gson-parsed reply whose "Result" object holds two nullable banner strings, background and
 * foreground.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.auth

import o.BaseResponse as HHPMLMedication1
import com.google.gson.annotations.SerializedName

data class GetHSGBannerResponse(
    @field:SerializedName("Result")
    val response: HSGBanner
) : HHPMLMedication1() {
    data class HSGBanner(
        @field:SerializedName("BannerBackground")
        val background: String?,
        @field:SerializedName("BannerForeground")
        val foreground: String?
    )
}
