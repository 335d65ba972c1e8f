package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonName

/**
 * familyMembers may be null as well as empty, so callers must handle both before iterating.
 */
data class GetFamilyMembersResponse(
    @field:JsonName("FamilyMembers") val familyMembers: List<FamilyMembers>?
) : BaseResponse() {
    /**
     * Every field, DateOfBirth included, is a nullable String kept as unparsed text, so any member
     * may lack any value.
     */
    data class FamilyMembers(
        @field:JsonName("MemberId") val memberId: String?,
        @field:JsonName("Relationship") val relationship: String?,
        @field:JsonName("MemberNric") val memberNric: String?,
        @field:JsonName("DisplayName") val displayName: String?,
        @field:JsonName("Photo") val photo: String?,
        @field:JsonName("ProfileIdentifier") val profileIdentifier: String?,
        @field:JsonName("DateOfBirth") val dateOfBirth: String?,
        @field:JsonName("Gender") val gender: String?,
        @field:JsonName("GrowthChartVersion") val growthChartVersion: String?,
        @field:JsonName("DataSource") val dataSource: String?
    )
}
