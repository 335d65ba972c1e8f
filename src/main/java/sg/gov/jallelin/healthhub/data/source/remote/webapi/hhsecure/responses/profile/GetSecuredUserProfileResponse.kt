package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile

import o.BaseResponse
import o.JsonName

data class GetSecuredUserProfileResponse(
    @field:JsonName(name = "UserProfiles")
    val userProfiles: List<UserProfile>?
) : BaseResponse() {

    /**
     * key is read from the Name field and is non-null; value may be null.
     */
    data class UserProfile(
        @field:JsonName(name = "Name")
        val key: String,
        @field:JsonName(name = "Value")
        val value: String?
    )
}
