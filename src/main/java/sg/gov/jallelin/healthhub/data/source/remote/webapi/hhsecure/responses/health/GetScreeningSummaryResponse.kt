/*
 * Describes a response whose screeningSummaries list holds ScreeningSummary entries, each pairing
 * a type and a title with its own list of ScreeningResult records. Each property carries a
 * field-targeted OnComplete annotation whose string is the property name capitalised. Results sit
 * two levels deep, so a reader must check for null at the outer list, at each summary's screenings
 * and at every string.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete` as OnComplete

/**
 * Extends BaseResponse, and its only list may be null instead of empty.
 */
data class GetScreeningSummaryResponse(
    @field:OnComplete(RemoteActionCompatParcelizer = "ScreeningSummaries")
    val screeningSummaries: List<ScreeningSummary>?
) : BaseResponse() {
    /**
     * screeningType and screeningTitle are plain nullable strings, and nothing here ties them to
     * the records in screenings.
     */
    data class ScreeningSummary(
        @field:OnComplete(RemoteActionCompatParcelizer = "ScreeningType")
        val screeningType: String?,
        @field:OnComplete(RemoteActionCompatParcelizer = "ScreeningTitle")
        val screeningTitle: String?,
        @field:OnComplete(RemoteActionCompatParcelizer = "Screenings")
        val screenings: List<ScreeningResult>?
    )

    /**
     * Has the same nine fields as GetScreeningResultsByTypeResponse.ScreeningResult but is a
     * distinct type, so values must be copied field by field to move between the two.
     */
    data class ScreeningResult(
        @field:OnComplete(RemoteActionCompatParcelizer = "RecordId")
        val recordId: String?,
        @field:OnComplete(RemoteActionCompatParcelizer = "Title")
        val title: String?,
        @field:OnComplete(RemoteActionCompatParcelizer = "RecordType")
        val recordType: String?,
        @field:OnComplete(RemoteActionCompatParcelizer = "ScreeningDate")
        val screeningDate: String?,
        @field:OnComplete(RemoteActionCompatParcelizer = "ScreeningVenue")
        val screeningVenue: String?,
        @field:OnComplete(RemoteActionCompatParcelizer = "ScreeningResults")
        val screeningResults: String?,
        @field:OnComplete(RemoteActionCompatParcelizer = "Source")
        val source: String?,
        @field:OnComplete(RemoteActionCompatParcelizer = "RootId")
        val rootId: String?,
        @field:OnComplete(RemoteActionCompatParcelizer = "ExtensionId")
        val extensionId: String?
    )
}
