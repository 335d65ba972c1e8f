/*
 * Maps a JSON response carrying one family member's profile onto Kotlin objects through Gson, with
 * each property bound to its JSON key by SerializedName.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile

import com.google.gson.annotations.SerializedName
import o.BaseResponse as ApiResponse

data class GetFamilyMemberProfileResponse(
    @SerializedName("FamilyMemberProfile")
    val familyMemberProfile: FamilyMemberProfile?
) : ApiResponse() {
    /**
     * Every property is nullable because Gson leaves a property null when its key is absent from
     * the JSON.
     */
    data class FamilyMemberProfile(
        @SerializedName("DisplayName") val displayName: String?,
        @SerializedName("DisplayId") val displayId: String?,
        @SerializedName("Photo") val photo: String?,
        @SerializedName("Gender") val gender: String?,
        @SerializedName("DateOfBirth") val dateOfBirth: String?,
        @SerializedName("Relationship") val relationship: String?,
        @SerializedName("DisplayAge") val displayAge: String?,
        @SerializedName("AgeInYears") val ageInYears: Int?
    )
}
