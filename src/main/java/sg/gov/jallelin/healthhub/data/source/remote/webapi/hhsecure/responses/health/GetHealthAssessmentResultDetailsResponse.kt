/*
 * Holds the reply for one health assessment result: a single optional record with its identity,
 * dates, venue, title, summary text and two flags.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

data class GetHealthAssessmentResultDetailsResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Record")
    @JvmField
    val record: Record?
) : BaseResponse() {

    /**
     * Every member is nullable, including the two Boolean flags, so callers must treat a null
     * absent or showFootNote as different from false; assessmentDate and displayDate are both kept
     * as unparsed strings.
     */
    data class Record(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordId")
        val recordId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordType")
        val recordType: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AssessmentDate")
        val assessmentDate: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayDate")
        val displayDate: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Venue")
        val venue: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Title")
        val title: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AssessmentSummary")
        val assessmentSummary: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Absent")
        val absent: Boolean?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ShowFootNote")
        val showFootNote: Boolean?
    )
}
