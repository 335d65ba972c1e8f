/*
 * Gson reads the ServerDateTime field as a raw, unparsed string that may be null.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetServerDateTimeResponse(
        @SerializedName("ServerDateTime")
        val serverDateTime: String?
) : BaseResponse()
