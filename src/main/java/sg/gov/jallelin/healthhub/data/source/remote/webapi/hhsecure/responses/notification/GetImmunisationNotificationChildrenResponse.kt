package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import o.ResponseField as JsonKey

class GetImmunisationNotificationChildrenResponse(
        @field:JsonKey(name = "FamilyMembers") val familyMembers: List<FamilyMember>
) : BaseResponse() {

    data class FamilyMember(
            @field:JsonKey(name = "MemberId") val memberId: Int,
            @field:JsonKey(name = "Relationship") val relationship: String,
            @field:JsonKey(name = "MemberNric") val memberNric: String,
            @field:JsonKey(name = "DisplayName") val displayName: String,
            @field:JsonKey(name = "Photo") val photo: String,
            @field:JsonKey(name = "DateOfBirth") val dateOfBirth: String,
            @field:JsonKey(name = "Gender") val gender: String,
            @field:JsonKey(name = "GrowthChartVersion") val growthChartVersion: Int,
            @field:JsonKey(name = "DataSource") val dataSource: String
    )

}
