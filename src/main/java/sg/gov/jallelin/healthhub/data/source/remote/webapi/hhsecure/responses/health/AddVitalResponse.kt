/*
 * Gson maps three JSON string keys onto this BaseResponse subtype, and all three are declared as
 * non-null strings.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class AddVitalResponse(
        @field:SerializedName("Interpretation")
        val interpretation: String,
        @field:SerializedName("AdviceHeader")
        val adviceHeader: String,
        @field:SerializedName("AdviceDetails")
        val adviceDetails: String
) : BaseResponse()
