/*
 * Describes the JSON body of a response that lists family members, extending BaseResponse, with
 * Gson mapping each key named in a SerializedName annotation onto its field.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification

import o.BaseResponse
import com.google.gson.annotations.SerializedName

class GetImmunisationNotificationChildrenResponse(
        @field:SerializedName("FamilyMembers") val familyMembers: List<FamilyMember>
) : BaseResponse() {

    data class FamilyMember(
            @field:SerializedName("MemberId") val memberId: Int,
            @field:SerializedName("Relationship") val relationship: String,
            @field:SerializedName("MemberNric") val memberNric: String,
            @field:SerializedName("DisplayName") val displayName: String,
            @field:SerializedName("Photo") val photo: String,
            @field:SerializedName("DateOfBirth") val dateOfBirth: String,
            @field:SerializedName("Gender") val gender: String,
            @field:SerializedName("GrowthChartVersion") val growthChartVersion: Int,
            @field:SerializedName("DataSource") val dataSource: String
    )

}
