/*
 * Models a response carrying one optional family member record, nested as FamilyMember inside a
 * response type that extends BaseResponse. Every property is nullable, so an absent entry leaves
 * null instead of failing construction.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * As a data class, its generated equals, hashCode and copy cover only familyMember, so anything
 * declared in BaseResponse takes no part in them.
 */
data class GetAccessHistoryNotificationChildResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "FamilyMember") val familyMember: FamilyMember?
) : BaseResponse() {

    data class FamilyMember(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MemberId") val memberId: Int?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Relationship") val relationship: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "memberNric") val memberNric: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayName") val displayName: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Photo") val photo: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DateOfBirth") val dateOfBirth: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Gender") val gender: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "GrowthChartVersion") val growthChartVersion: Int?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DataSource") val dataSource: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ProfileIdentifier") val profileIdentifier: String?
    )
}
