/*
 * Gson maps a paged list reply: a more-records flag, an offset and a list of Record entries, all
 * nullable at the top level.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * An absent top-level key yields null, not a default; for example, a reply with only Records
 * leaves hasMoreRecords and offset null.
 */
data class CtrSummaryResponse(
        @field:SerializedName("HasMoreRecords")
        val hasMoreRecords: Boolean?,
        @field:SerializedName("Offset")
        val offset: Int?,
        @field:SerializedName("Records")
        val records: List<Record>?
) : BaseResponse() {

    /**
     * Only date is declared non-null; the other seven fields are nullable, and IsPositive and
     * IsSerology are boxed Booleans, so a missing key stays null rather than false.
     */
    data class Record(
            @field:SerializedName("Date")
            val date: String,
            @field:SerializedName("Indicator")
            val indicator: String?,
            @field:SerializedName("Name")
            val name: String?,
            @field:SerializedName("Facility")
            val facility: String?,
            @field:SerializedName("RecordId")
            val recordId: String?,
            @field:SerializedName("Acno")
            val acno: String?,
            @field:SerializedName("IsPositive")
            val isPositive: Boolean?,
            @field:SerializedName("IsSerology")
            val isSerology: Boolean?
    )
}
