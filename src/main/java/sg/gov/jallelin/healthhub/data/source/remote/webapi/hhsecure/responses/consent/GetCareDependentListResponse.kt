package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

/**
 * careDependents may be null as well as empty.
 */
data class GetCareDependentListResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "CareDependents") val careDependents: List<CareDependent>?
) : SingleUsing() {

    /**
     * Every field is nullable, so a missing memberId or growthChartVersion is null, not 0.
     * dateOfBirth stays an unparsed String. As a data class, equals and hashCode cover all ten
     * fields, so two entries with the same memberId but a different photo compare unequal.
     */
    data class CareDependent(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MemberId") val memberId: Int?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Relationship") val relationship: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MemberNric") val memberNric: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayName") val displayName: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Photo") val photo: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DateOfBirth") val dateOfBirth: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Gender") val gender: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "GrowthChartVersion") val growthChartVersion: Int?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DataSource") val dataSource: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ProfileIdentifier") val profileIdentifier: String?
    )
}
