/*
 * Wraps the details of one radiology report (its date, name and HTML content) in a response type
 * that extends the aliased base response.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

/**
 * record may be null, and so may each of its fields, so both a missing report and a missing field
 * need a null check.
 */
data class GetRadReportDetailsResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Record")
    val record: Record?
) : SingleUsing() {

    data class Record(
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ReportDate")
        val reportDate: String?,

        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ReportName")
        val reportName: String?,

        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HtmlContent")
        val htmlContent: String?
    )
}
