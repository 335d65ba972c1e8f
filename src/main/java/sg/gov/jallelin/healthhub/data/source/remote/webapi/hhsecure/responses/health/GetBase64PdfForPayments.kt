package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse as HHPMLMedication1
import o.setIcon

/**
 * Every field here is nullable, so callers must check result, fileName and content.
 */
data class GetBase64PdfForPayments(
    @field:setIcon(dispatchDisplayHint = "Result")
    val result: PdfBase64Result?
): HHPMLMedication1() {
    data class PdfBase64Result(
        @field:setIcon(dispatchDisplayHint = "FileName")
        val fileName: String?,
        @field:setIcon(dispatchDisplayHint = "Content")
        val content: String?,
    )
}
