/*
 * Gson maps a response's "Result" object, with its file name and content strings, onto these
 * nullable types, leaving absent keys null.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse as HHPMLMedication1
import com.google.gson.annotations.SerializedName

data class GetBase64PdfForPayments(
    @field:SerializedName("Result")
    val result: PdfBase64Result?
): HHPMLMedication1() {
    data class PdfBase64Result(
        @field:SerializedName("FileName")
        val fileName: String?,
        @field:SerializedName("Content")
        val content: String?,
    )
}
