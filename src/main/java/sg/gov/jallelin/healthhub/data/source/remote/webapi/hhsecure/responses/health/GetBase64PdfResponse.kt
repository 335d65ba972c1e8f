/*
 * Models a response, read by Gson, whose "PdfBase64Result" object carries a file name and content
 * string, both nullable, alongside the inherited BaseResponse fields.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetBase64PdfResponse(
    @SerializedName("PdfBase64Result")
    val result: PdfBase64Result?
) : BaseResponse() {
    data class PdfBase64Result(
        @SerializedName("FileName")
        val fileName: String?,
        @SerializedName("Content")
        val content: String?
    )
}
