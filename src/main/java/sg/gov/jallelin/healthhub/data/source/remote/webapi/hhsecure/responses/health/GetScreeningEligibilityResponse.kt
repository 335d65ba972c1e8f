/*
 * Holds the screening eligibility reply as one nullable HTML string, read from DisplayHtml and
 * exposed only through getDisplayHtml.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetScreeningEligibilityResponse(
    @field:SerializedName("DisplayHtml") private val displayHtml: String?
) : BaseResponse() {

    fun getDisplayHtml(): String? {
        return displayHtml
    }

}
