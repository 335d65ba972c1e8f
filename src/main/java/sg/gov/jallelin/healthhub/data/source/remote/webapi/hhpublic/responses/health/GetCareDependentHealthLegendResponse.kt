/*
 * Gson reads the Legend field of the care-dependent health reply into a nullable string.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetCareDependentHealthLegendResponse(
    @SerializedName("Legend")
    val legend: String?
) : BaseResponse()
