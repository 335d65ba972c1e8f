/*
 * Describes a response holding two lists of screening results, one under nextScreenings and one
 * under previousScreenings, and extends BaseResponse. Each property carries a field-targeted
 * OnComplete annotation whose RemoteActionCompatParcelizer string is the property name with its
 * first letter capitalised. Every property is nullable, so callers must handle a missing list as
 * well as missing strings.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete` as OnComplete

/**
 * As a data class it gets equals, hashCode and copy over both lists, and either list may be null
 * rather than empty.
 */
data class GetScreeningResultsByTypeResponse(
    @field:OnComplete(RemoteActionCompatParcelizer = "NextScreenings")
    val nextScreenings: List<ScreeningResult>?,
    @field:OnComplete(RemoteActionCompatParcelizer = "PreviousScreenings")
    val previousScreenings: List<ScreeningResult>?
) : BaseResponse() {
    /**
     * Every field is a nullable String, dates included, so no parsing happens here. This type is
     * separate from GetScreeningSummaryResponse.ScreeningResult even though the fields match.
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
