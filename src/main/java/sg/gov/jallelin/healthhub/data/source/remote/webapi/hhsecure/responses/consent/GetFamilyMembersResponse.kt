/*
 * Holds a Gson-deserialized response whose "FamilyMembers" JSON array becomes familyMembers, one
 * nested FamilyMembers record per element. Every property is nullable, so a missing key or array
 * is left null instead of failing.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetFamilyMembersResponse(
    @field:SerializedName("FamilyMembers") val familyMembers: List<FamilyMembers>?
) : BaseResponse() {
    data class FamilyMembers(
        @field:SerializedName("MemberId") val memberId: String?,
        @field:SerializedName("Relationship") val relationship: String?,
        @field:SerializedName("MemberNric") val memberNric: String?,
        @field:SerializedName("DisplayName") val displayName: String?,
        @field:SerializedName("Photo") val photo: String?,
        @field:SerializedName("ProfileIdentifier") val profileIdentifier: String?,
        @field:SerializedName("DateOfBirth") val dateOfBirth: String?,
        @field:SerializedName("Gender") val gender: String?,
        @field:SerializedName("GrowthChartVersion") val growthChartVersion: String?,
        @field:SerializedName("DataSource") val dataSource: String?
    )
}
