/*
 * Gson reads a single Bill object holding a file name and a file content string, with both the
 * object and its fields nullable.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetPdfAdmissionTncFileResponse(
    @field:SerializedName("Bill")
    val bill: PsPdfBill?
) : BaseResponse() {
    /**
     * This has the same JSON keys as the Bill in GetPdfBillResponse, but here it accepts missing
     * values.
     */
    public data class PsPdfBill(
        @field:SerializedName("FileName")
        val fileName: String?,
        @field:SerializedName("FileContent")
        val fileContent: String?
    )
}
