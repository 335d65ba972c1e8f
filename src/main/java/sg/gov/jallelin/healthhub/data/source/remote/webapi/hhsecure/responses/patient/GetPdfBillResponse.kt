/*
 * Gson parses a Bill object with a file name and file content, both declared non-null, on top of
 * BaseResponse.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient

import o.BaseResponse
import com.google.gson.annotations.SerializedName

class GetPdfBillResponse(
    @field:SerializedName("Bill")
    val bill: Bill
) : BaseResponse() {

    /**
     * Gson fills fields reflectively, so a missing key can still leave null despite these non-null
     * types.
     */
    data class Bill(
        @field:SerializedName("FileName")
        val fileName: String,

        @field:SerializedName("FileContent")
        val fileContent: String
    )
}
