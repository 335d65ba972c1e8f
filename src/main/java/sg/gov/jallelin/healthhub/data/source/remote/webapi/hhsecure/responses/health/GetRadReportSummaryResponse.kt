/*
 * Describes one page of radiology report summaries: a list of records, an offset and a flag
 * telling whether more records follow. It extends the aliased base response, like the other
 * responses in this package.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

/**
 * All three top-level fields are nullable. hasMoreRecords and offset are plain values with no
 * paging logic here, so the caller decides how to use them for a further request.
 */
data class GetRadReportSummaryResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HasMoreRecords")
    val hasMoreRecords: Boolean?,

    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Offset")
    val offset: Int?,

    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Records")
    val records: List<Record>?
) : SingleUsing() {

    /**
     * reportDate is the only non-null field. The other four, including recordId, may be null, and
     * the date stays an unparsed String.
     */
    data class Record(
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ReportDate")
        val reportDate: String,

        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ReportName")
        val reportName: String?,

        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "PerformingFacility")
        val performingFacility: String?,

        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ReportOrderingFacility")
        val reportOrderingFacility: String?,

        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordId")
        val recordId: String?
    )
}
