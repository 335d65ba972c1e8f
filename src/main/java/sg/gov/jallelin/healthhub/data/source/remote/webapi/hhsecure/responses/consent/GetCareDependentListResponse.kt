/*
 * Models a response that holds a nullable list of dependents; Gson fills each entry, a nested data
 * class with ten nullable fields, from the JSON keys named in SerializedName.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent

import com.google.gson.annotations.SerializedName
import o.BaseResponse as SingleUsing

data class GetCareDependentListResponse(
    @field:SerializedName("CareDependents") val careDependents: List<CareDependent>?
) : SingleUsing() {

    /**
     * Every field is nullable, so a key missing from the JSON leaves that field null; memberId and
     * growthChartVersion are Int?, and dateOfBirth stays a raw string.
     */
    data class CareDependent(
        @field:SerializedName("MemberId") val memberId: Int?,
        @field:SerializedName("Relationship") val relationship: String?,
        @field:SerializedName("MemberNric") val memberNric: String?,
        @field:SerializedName("DisplayName") val displayName: String?,
        @field:SerializedName("Photo") val photo: String?,
        @field:SerializedName("DateOfBirth") val dateOfBirth: String?,
        @field:SerializedName("Gender") val gender: String?,
        @field:SerializedName("GrowthChartVersion") val growthChartVersion: Int?,
        @field:SerializedName("DataSource") val dataSource: String?,
        @field:SerializedName("ProfileIdentifier") val profileIdentifier: String?
    )
}
