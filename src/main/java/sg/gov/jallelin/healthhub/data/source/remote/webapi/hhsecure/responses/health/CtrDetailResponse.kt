/*
 * Gson reads a JSON reply whose single nullable Record object holds a date, a name and HTML
 * content, each kept as a nullable string.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class CtrDetailResponse(
        @field:SerializedName("Record")
        val record: Record?
) : BaseResponse() {

    /**
     * Every field here is nullable, so a Record with any key absent still parses, and callers must
     * null-check each value.
     */
    data class Record(
            @field:SerializedName("Date")
            val date: String?,
            @field:SerializedName("Name")
            val name: String?,
            @field:SerializedName("HtmlContent")
            val htmlContent: String?
    )
}
