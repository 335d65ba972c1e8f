package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient

import o.BaseResponse
import o.ResponseField

/**
 * Same "Bill" and file keys as GetPdfBillResponse, but every level is nullable and needs checking.
 */
data class GetPdfAdmissionTncFileResponse(
    @field:ResponseField(name = "Bill")
    val bill: PsPdfBill?
) : BaseResponse() {
    public data class PsPdfBill(
        @field:ResponseField(name = "FileName")
        val fileName: String?,
        @field:ResponseField(name = "FileContent")
        val fileContent: String?
    )
}
