/*
 * Models a JSON payload for Gson to fill: a top-level display name plus two groups, children and
 * care dependants, each with its own profile list and error flag. Every property is nullable
 * because Gson sets fields by reflection, so absent keys come through as null.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile

import o.BaseResponse as BaseResponseX
import com.google.gson.annotations.SerializedName

data class GetFamilyProfileResponse(
    @field:SerializedName("DisplayName")
    val displayName: String?,
    @field:SerializedName("Children")
    val children: Children?,
    @field:SerializedName("CareDependants")
    val careDependants: CareDependants?
) : BaseResponseX() {
    /**
     * IsError belongs to this group alone, so one group can report an error while the other still
     * carries profiles.
     */
    data class Children(
        @field:SerializedName("Profiles")
        val childrenProfiles: List<ChildrenProfiles>?,
        @field:SerializedName("IsError")
        val isError: Boolean?
    ) {
        /**
         * SerializedName names map to the payload, so property names like dob can differ from the
         * keys.
         */
        data class ChildrenProfiles(
            @field:SerializedName("MemberNric")
            val memberNric: String?,
            @field:SerializedName("DisplayName")
            val displayName: String?,
            @field:SerializedName("ProfileIdentifier")
            val profileIdentifier: String?,
            @field:SerializedName("Photo")
            val photo: String?,
            @field:SerializedName("MemberId")
            val memberId: Int?,
            @field:SerializedName("DateOfBirth")
            val dob: String?
        )
    }

    data class CareDependants(
        @field:SerializedName("Profiles")
        val dependantProfiles: List<DependantProfiles>?,
        @field:SerializedName("IsError")
        val isError: Boolean?
    ) {
        /**
         * Same six keys as ChildrenProfiles but a distinct type, so the two profile lists cannot
         * be mixed without converting.
         */
        data class DependantProfiles(
            @field:SerializedName("MemberNric")
            val memberNric: String?,
            @field:SerializedName("DisplayName")
            val displayName: String?,
            @field:SerializedName("ProfileIdentifier")
            val profileIdentifier: String?,
            @field:SerializedName("Photo")
            val photo: String?,
            @field:SerializedName("MemberId")
            val memberId: Int?,
            @field:SerializedName("DateOfBirth")
            val dob: String?
        )
    }
}
