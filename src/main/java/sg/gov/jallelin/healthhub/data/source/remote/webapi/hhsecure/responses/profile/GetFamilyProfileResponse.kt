package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile

import o.BaseResponse as BaseResponseX
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Every field is nullable, so any key may be absent or null in the payload; callers must check
 * each before use.
 */
data class GetFamilyProfileResponse(
    @field:SerializedKey("DisplayName")
    val displayName: String?,
    @field:SerializedKey("Children")
    val children: Children?,
    @field:SerializedKey("CareDependants")
    val careDependants: CareDependants?
) : BaseResponseX() {
    /**
     * Each section has its own IsError flag, so children can be flagged while care dependants
     * still hold profiles, or the reverse.
     */
    data class Children(
        @field:SerializedKey("Profiles")
        val childrenProfiles: List<ChildrenProfiles>?,
        @field:SerializedKey("IsError")
        val isError: Boolean?
    ) {
        /**
         * SerializedKey names map to the payload, so property names like dob can differ from the
         * keys.
         */
        data class ChildrenProfiles(
            @field:SerializedKey("MemberNric")
            val memberNric: String?,
            @field:SerializedKey("DisplayName")
            val displayName: String?,
            @field:SerializedKey("ProfileIdentifier")
            val profileIdentifier: String?,
            @field:SerializedKey("Photo")
            val photo: String?,
            @field:SerializedKey("MemberId")
            val memberId: Int?,
            @field:SerializedKey("DateOfBirth")
            val dob: String?
        )
    }

    data class CareDependants(
        @field:SerializedKey("Profiles")
        val dependantProfiles: List<DependantProfiles>?,
        @field:SerializedKey("IsError")
        val isError: Boolean?
    ) {
        /**
         * Same shape as ChildrenProfiles but a separate type, so changes to one must be repeated
         * here.
         */
        data class DependantProfiles(
            @field:SerializedKey("MemberNric")
            val memberNric: String?,
            @field:SerializedKey("DisplayName")
            val displayName: String?,
            @field:SerializedKey("ProfileIdentifier")
            val profileIdentifier: String?,
            @field:SerializedKey("Photo")
            val photo: String?,
            @field:SerializedKey("MemberId")
            val memberId: Int?,
            @field:SerializedKey("DateOfBirth")
            val dob: String?
        )
    }
}
