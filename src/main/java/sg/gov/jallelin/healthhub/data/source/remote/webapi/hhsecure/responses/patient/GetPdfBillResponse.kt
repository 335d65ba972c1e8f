package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient

import o.BaseResponse
import o.ResponseField

/**
 * Non-null throughout, so readers use bill, fileName and fileContent without null checks.
 */
class GetPdfBillResponse(
    @field:ResponseField(name = "Bill")
    val bill: Bill
) : BaseResponse() {

    data class Bill(
        @field:ResponseField(name = "FileName")
        val fileName: String,

        @field:ResponseField(name = "FileContent")
        val fileContent: String
    )
}
